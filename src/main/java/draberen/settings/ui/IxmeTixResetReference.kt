/*
 * A zero-argument callable chosen by kind. A kind of 0 clears cardIdToDelete on an
 * IxmeTixViewModel, and any other kind calls invalidatePager on a RalriMexViewModel.
 */
package draberen.settings.ui

import kotlinx.coroutines.flow.update
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

class IxmeTixResetReference(private val kind: Int, private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() {
        // The receiver must have the type that matches kind, or the cast throws.
        when (kind) {
            0 -> (receiver as IxmeTixViewModel).uiState.update { it.copy(cardIdToDelete = null) }
            else -> (receiver as RalriMexViewModel).invalidatePager()
        }
    }
}
