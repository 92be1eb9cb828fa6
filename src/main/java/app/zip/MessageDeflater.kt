package app.zip

import Aa.g
import Aa.k_2
import java.io.Closeable
import java.util.zip.Deflater

class MessageDeflater(
	val noContextTakeover: Boolean
) : Closeable
{
	val deflatedBytes: g = g()
	// Default compression level, raw deflate output without a zlib header
	val deflater: Deflater = Deflater(-1, true)
	// Output compressed by this deflater goes into deflatedBytes.
	val deflaterSink: k_2 = k_2(deflatedBytes, deflater)

	override fun close() {
		// Closing the sink is the only release step done here.
		deflaterSink.close()
	}
}
