/*
 * Suspends a producer until its channel closes, then runs block.
 */
package channels

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Throws IllegalStateException unless the calling coroutine's Job is this producer itself.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        // Runs in finally, so block also runs after cancellation.
        block()
    }
}
