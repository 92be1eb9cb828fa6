package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

/**
 * Undispatched coroutine runner.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal object UndispatchedRunner {
    /**
     * Runs [block] for [receiver] on [coroutine] in the current thread until its first suspension point.
     *
     * @return the coroutine's result, or [COROUTINE_SUSPENDED] if it suspended or still waits for its children;
     * an exceptional completion is rethrown
     */
    fun <T, R> runUndispatched(coroutine: ScopeCoroutine<T>, receiver: R, block: suspend R.() -> T): Any? {
        val result = try {
            // Runs in the caller's thread with no dispatch; a synchronous throw becomes an
            // exceptional result instead of escaping here.
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }

        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED

        // Completes the coroutine once; while children still run, the caller sees it as suspended
        // until they finish.
        val state = coroutine.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }
}
