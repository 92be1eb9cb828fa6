/*
 * Resume state for RemoteIxmeTixRepository.createCardRating. invokeSuspend saves the incoming
 * result, sets the sign bit of label, and re-enters createCardRating with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixmetix

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CreateCardRatingContinuation(
    private val repository: RemoteIxmeTixRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.createCardRating(null, null, null, this)
    }
}
