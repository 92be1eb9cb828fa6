// Stand-in for coil-gif's GifDecoder under the short name the app uses (o.r_2): a_2() is its factory.
package o

import coil.decode.Decoder
import coil.decode.GifDecoder

object r_2 {
    @JvmStatic fun a_2(): Decoder.Factory = GifDecoder.Factory()
}
