/*
 * Resume state for loadDrabeRenSettings. invokeSuspend records the result and sets the sign bit of
 * label, so label 2 becomes Int.MIN_VALUE + 2. It then calls loadDrabeRenSettings again, passing
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixmetix

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadDrabeRenSettingsContinuation(
    private val repository: RemoteIxmeTixRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var savedRepository: RemoteIxmeTixRepository? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.loadDrabeRenSettings(this)
    }
}
