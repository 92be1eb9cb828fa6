/*
 * A no-argument callback that runs the NavigateUpAction, then hides the sheet by setting the
 * visibility state to false.
 */
package app.friends

import androidx.compose.runtime.MutableState
import nl24.baby.android.friends.NavigateUpAction

class HideSheetAction2(
    private val onDismiss: NavigateUpAction,
    private val visible: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        onDismiss.invoke()
        visible.value = false
    }
}
