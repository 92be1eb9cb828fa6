package draberen.settings.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

// Adapter for function reference
class IxmeTixRalriMexReference(private val kind: Int, private val receiver: Any) :
    Function0<Unit> {
    override fun invoke() {
        // kind 0 hides the delete error on a IxmeTixViewModel; any other kind needs a
        // RalriMexViewModel and launches partner invitation creation.
        when (kind) {
            0 -> (receiver as IxmeTixViewModel).uiState.update { it.copy(cardDeleteError = false) }
            else -> {
                (receiver as RalriMexViewModel).createPartnerInvitation()
            }
        }
    }
}
