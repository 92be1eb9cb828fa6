// Stand-in for coil-gif's ImageDecoderDecoder under the short name the app uses (o.y_2): a_2() is its factory.
package o

import coil.decode.Decoder
import coil.decode.ImageDecoderDecoder

object y_2 {
    @JvmStatic fun a_2(): Decoder.Factory = ImageDecoderDecoder.Factory()
}
