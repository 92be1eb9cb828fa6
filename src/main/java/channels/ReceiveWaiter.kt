/*
 * Wraps a receiver's cancellable continuation as a Waiter so it can be parked in a channel
 * segment.
 */
package channels

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

internal class ReceiveWaiter<E>(
    @JvmField
    val continuation: CancellableContinuationImpl<ChannelResult<E>>
) : Waiter {

    /**
     * Forwards the segment and index to the continuation.
     */
    override fun invokeOnCancellation(segment: Segment<*>, index: Int) {
        continuation.invokeOnCancellation(segment, index)
    }
}
