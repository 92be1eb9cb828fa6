/*
 * Copies a chunk's bytes into the buffer from sink.buffer(), ignoring the argument, and records
 * the chunk's length.
 */
package app.upload2

import okio.BufferedSink

internal class ChunkWriter(val sink: ByteSink, val chunk: ChunkSource) :
    Function1<BufferedSink, Unit> {
    override operator fun invoke(ignored: BufferedSink) {
        sink.buffer().write(chunk.byteString)
        sink.length = chunk.length
    }
}
