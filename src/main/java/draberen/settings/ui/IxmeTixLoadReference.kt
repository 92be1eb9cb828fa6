/*
 * When invoked, it launches IxmeTixPartnerInvitation for the view model in its viewModelScope, so
 * invoke returns at once and the work ends with that scope.
 */
package draberen.settings.ui

import androidx.lifecycle.viewModelScope
import app.ixmetix.IxmeTixPartnerInvitation
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

// Adapter for function reference
class IxmeTixLoadReference(private val receiver: IxmeTixViewModel) :
    Function0<Unit> {
    override fun invoke() {
        receiver.viewModelScope.launch { IxmeTixPartnerInvitation(receiver)() }
    }
}
