/*
 * Consumer side of a channel: suspending receive, iteration, a select clause, non-suspending poll,
 * and cancellation.
 */
package channels

import java.util.concurrent.CancellationException

public interface ReceiveChannel<out E> {
    public suspend fun receive(): E

    public operator fun iterator(): ChannelIterator<E>

    public fun onReceive(block: X5.l): Any?

    public fun poll(): Any?

    public fun cancel(cause: CancellationException?)
}
