/*
 * Resume state for updateDrabeRenSettings. invokeSuspend saves the result, sets the sign bit of
 * label, and calls updateDrabeRenSettings with null and this object.
 */
package app.ixmetix

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateDrabeRenSettingsContinuation(
    private val repository: RemoteIxmeTixRepository,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.updateDrabeRenSettings(null, this)
    }
}
