/*
 * Producer side of a channel: suspending send, non-suspending trySend, a select clause, closing
 * with an optional cause, and close handlers.
 */
package channels

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.selects.SelectClause2

public interface SendChannel<in E> {
    public val isClosedForSend: Boolean

    public val onSend: SelectClause2<E, SendChannel<E>>

    public suspend fun send(element: E)

    public fun trySend(element: E): ChannelResult<Unit>

    @Deprecated(
        message = "Deprecated in favor of trySend"
    )
    /**
     * Deprecated; trySend reports its outcome as a ChannelResult.
     */
    public fun offer(element: E): Boolean

    public fun close(cause: Throwable?): Boolean

    public fun invokeOnClose(handler: (Throwable?) -> Unit)
}
