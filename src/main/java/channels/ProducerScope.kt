/*
 * A CoroutineScope that is also a SendChannel and exposes channel.
 */
package channels

import kotlinx.coroutines.CoroutineScope

public interface ProducerScope<in E> : CoroutineScope, SendChannel<E> {
    public val channel: SendChannel<E>
}
