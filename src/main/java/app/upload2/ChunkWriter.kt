package app.upload2

import Aa.h

internal class ChunkWriter(val sink: ByteSink, val chunk: ChunkSource) :
    Function1<h, Unit> {
    override operator fun invoke(ignored: h) {
        // Writes the whole chunk, then records its length on the sink.
        sink.buffer().write(chunk.byteString)
        sink.length = chunk.length
    }
}
