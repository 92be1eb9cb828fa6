package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.MutableState

/** Runs the confirm action, then hides the owner by clearing its visibility state. */
class DismissStateAction(
    private val onConfirm: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        // This is cleared only after onConfirm returns, so if onConfirm throws, the owner stays
        // visible.
        visibleState.value = false
    }
}
