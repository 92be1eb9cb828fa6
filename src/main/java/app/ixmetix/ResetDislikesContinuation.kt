/*
 * Resume state for resetDislikes. invokeSuspend keeps the result, sets the sign bit of label, and
 * returns whatever resetDislikes returns when given this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixmetix

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResetDislikesContinuation(
    private val repository: RemoteIxmeTixRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.resetDislikes(this)
    }
}
