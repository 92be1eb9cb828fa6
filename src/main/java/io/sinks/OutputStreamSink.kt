/*
 * Adapts a java.io.OutputStream to Sink. write drains the Buffer into the stream one head segment
 * at a time and checks the timeout before each chunk. close and flush pass straight through.
 */
package io.sinks

import java.io.OutputStream

class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout,
) : Sink {
    override fun close() = out.close()

    override fun timeout() = timeout

    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // Copies at most the head segment's unread bytes, so 10 remaining with 4 unread copies
            // 4 and loops.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy
            source.size -= toCopy

            // A fully consumed segment is unlinked and returned to the pool.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() = out.flush()

    override fun toString() = "sink($out)"
}
