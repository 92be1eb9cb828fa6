package app.zip

import okio.Buffer
import okio.DeflaterSink
import java.io.Closeable
import java.util.zip.Deflater

class MessageDeflater(
	val noContextTakeover: Boolean
) : Closeable
{
	val deflatedBytes: Buffer = Buffer()
	// Default compression level, raw deflate output without a zlib header
	val deflater: Deflater = Deflater(-1, true)
	// Output compressed by this deflater goes into deflatedBytes.
	val deflaterSink: DeflaterSink = DeflaterSink(deflatedBytes, deflater)

	override fun close() {
		// Closing the sink is the only release step done here.
		deflaterSink.close()
	}
}
