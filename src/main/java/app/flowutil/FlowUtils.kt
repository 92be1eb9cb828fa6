@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("FlowUtils")

package app.flowutil

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Emits the given value to this [FlowCollector] and then abandons the flow by throwing an
 * [AbortFlowException] that carries [owner].
 */
suspend fun <T> FlowCollector<T>.emitAbortable(value: T, owner: Any) {
    emit(value)
    // Throwing right after emit stops the upstream collection. The owner lets the matching catch
    // site tell its own abort apart from others.
    throw AbortFlowException(owner)
}

fun requireNonNegative(value: Int, name: String) {
    require(value >= 0) {
        "$name cannot be negative but was: $value"
    }
}

fun requireNotNull(value: Any?){
    if (value == null){
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun checkState(value: Boolean, errorMessage: String, vararg format: Any?){
    if (!value) {
        // The message is formatted only when the check fails.
        throw IllegalStateException(String.format(errorMessage, *format))
    }
}
