/*
 * Holds result and label for a suspended deleteCardRating call. Each resume stores the result, ORs
 * Int.MIN_VALUE into label while keeping its low bits, and calls deleteCardRating again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixmetix

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteCardRatingContinuation(
    private val repository: RemoteIxmeTixRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.deleteCardRating(null, this)
    }
}
