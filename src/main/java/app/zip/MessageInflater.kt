package app.zip

import okio.Buffer
import okio.InflaterSource
import okio.Source
import okio.buffer
import java.io.Closeable
import java.util.zip.Inflater

class MessageInflater(
	val noContextTakeover: Boolean
) : Closeable
{
	val inflatedBytes: Buffer = Buffer()
	// Raw deflate input without a zlib header
	val inflater: Inflater = Inflater(true)
	// The source reads its input from inflatedBytes, through Source.buffer(), and inflates it with this
	// inflater.
	val inflaterSource: InflaterSource = InflaterSource((inflatedBytes as Source).buffer(), inflater)

	override fun close() {
		// Closing the source is the only release step done here.
		inflaterSource.close()
	}
}
