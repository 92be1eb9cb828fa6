// Stand-in for okio.BufferedSource as read line by line (short name Aa.F_2): q0(limit) reads one
// UTF-8 line of at most limit bytes from the source, and throws when no line end comes within it.
package Aa

class F_2(@JvmField val source: okio.BufferedSource) {
    fun q0(limit: Long): String = source.readUtf8LineStrict(limit)
}
