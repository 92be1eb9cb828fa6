package channels

import V5.b_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: b_2<E>
) : ChannelCoroutine<E>(parentContext, channel), ProducerScope<E> {

    // Closes the channel with the failure; reports it only if nobody else handled it.
    override fun T(handled: Boolean, cause: Throwable) {
        if (!_channel.h(false, cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }

    /**
     * Normal completion closes the channel with no cause, so receivers end without an error.
     */
    override fun onCompleted(value: Unit) {
        _channel.close(null)
    }

    /**
     * The coroutine itself serves as the send channel.
     */
    override val channel: SendChannel<E>
        get() = this
}
