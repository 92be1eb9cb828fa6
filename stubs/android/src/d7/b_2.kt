// Stand-in for okio's buffer(source) (short name d7.b_2): f(source) gives a buffered source over it.
package d7

import okio.buffer

object b_2 {
    @JvmStatic
    fun f(source: okio.Source): okio.BufferedSource = source.buffer()
}
