package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.MutableState

/** Runs the confirm action, then hides the sheet by clearing its visibility state. */
class HideSheetAction(
    private val onConfirm: () -> Unit,
    private val visibleState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onConfirm()
        // This is set only after onConfirm returns, so if onConfirm throws, the sheet stays shown.
        visibleState.value = false
    }
}
