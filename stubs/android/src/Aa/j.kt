// Stand-in for okio.ByteString (short name Aa.j): a_2.a(hex) decodes a hex string; the bytes are
// in byteString.
package Aa

import okio.ByteString
import okio.ByteString.Companion.decodeHex

class j(@JvmField val byteString: ByteString) {
    object a_2 {
        @JvmStatic
        fun a(hex: String): j = j(hex.decodeHex())
    }
}
