/*
 * Runs the suspend transform on the current like state and writes its result back into the
 * observable MutableState.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private val LikeStateUpdater: suspend CoroutineScope.(suspend (LikeState) -> LikeState, MutableState<LikeState>) -> Unit = { block, state ->
    state.value = block(state.value)
}
