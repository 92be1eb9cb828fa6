/*
 * Starts a receiver-bearing suspend block as a coroutine reporting to the given completion,
 * resumed in cancellable mode through the context's interceptor.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

public object CoroutineStarter {

    @OptIn(InternalCoroutinesApi::class)
    fun <R, T> startCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
        try {
            // Created unintercepted, then wrapped by the interceptor, so resuming with Unit may
            // dispatch the first step rather than run it here.
            block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            // The failure is reported to the completion before it is rethrown.
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }
}
