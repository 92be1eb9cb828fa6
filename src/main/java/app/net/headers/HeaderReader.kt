package app.net.headers

import okio.BufferedSource
import ka.q_2

class HeaderReader(
    private val source: BufferedSource,
) {

    private var dataLimit: Long = DATA_LIMIT

    fun readHeaders(): q_2 {
        val builder = q_2.a_2()
        while (true) {
            val line = source.readUtf8LineStrict(dataLimit)
            // The limit passed to readUtf8LineStrict shrinks by each line's length, so later lines get less room.
            // An empty line ends the block.
            dataLimit -= line.length
            if (line.length == 0) {
                return builder.d()
            }
            // Search from index 1 so a leading ':' is not taken as the separator.
            val index = line.indexOf(':', 1)
            // For ":a:b", the search finds the second ':', giving the name ":a" and the value "b".
            if (index != -1) {
                builder.b(line.substring(0, index), line.substring(index + 1))
            } else if (line[0] == ':') {
                builder.b("", line.substring(1))
            } else {
                builder.b("", line)
            }
        }
    }

    companion object {
        // Maximum number of bytes read for the whole header block (256 KiB).
        private const val DATA_LIMIT = 262144L
    }
}
