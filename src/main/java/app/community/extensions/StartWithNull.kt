package app.community.extensions

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a `null` value to the [FlowCollector].
 */
suspend fun FlowCollector<Any?>.startWithNull() {
    // Only this one value is sent; collection goes on normally after it.
    emit(null)
}
