/*
 * Carries result and label for loadLikedCards across suspensions. On resume it saves the result,
 * sets the sign bit of label, and re-enters loadLikedCards with zeros, null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixmetix

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadLikedCardsContinuation(
    private val repository: RemoteIxmeTixRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.loadLikedCards(0, 0, null, this)
    }
}
