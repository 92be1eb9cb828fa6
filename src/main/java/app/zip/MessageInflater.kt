package app.zip

import Aa.g
import Aa.s_2
import java.io.Closeable
import java.util.zip.Inflater

class MessageInflater(
	val noContextTakeover: Boolean
) : Closeable
{
	val inflatedBytes: g = g()
	// Raw deflate input without a zlib header
	val inflater: Inflater = Inflater(true)
	// The source reads its input from inflatedBytes, through d7.b_2.f, and inflates it with this
	// inflater.
	val inflaterSource: s_2 = s_2(d7.b_2.f(inflatedBytes), inflater)

	override fun close() {
		// Closing the source is the only release step done here.
		inflaterSource.close()
	}
}
