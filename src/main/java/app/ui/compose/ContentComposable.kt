package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

// Re-runs the composable with the same action when its recompose scope restarts.
class ActionContentRestartLambda(
    private val onAction: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // ORing 1 sets the lowest flag bit before updateChangedFlags adjusts the caller's flags
        // for the restarted call.
        val updatedChangedFlags = updateChangedFlags(changed or 1)
        ActionContentKt.ActionContent(onAction, composer, updatedChangedFlags)
    }
}
