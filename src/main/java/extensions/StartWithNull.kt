package extensions

import app.community.extensions.StartWithNullFlow
import app.community.extensions.startWithNull as emitNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow's values after one leading null, so that a combine over it emits before the flow's first value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.startWithNull(): Flow<T?> =
    flow<Any?> {
        emitNull()
        StartWithNullFlow(this@startWithNull).collect(this)
    } as Flow<T?>
