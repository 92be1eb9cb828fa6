/*
 * One callable serves two actions, chosen by kind. Kind 0 launches CreatePartnerInvitationEffect
 * in the settings view model's scope. Any other kind toggles the newsletter setting on the
 * notifications view model. The receiver has to match the kind, or the cast throws
 * ClassCastException.
 */
package app.ralrimex

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.p_2
import kotlinx.coroutines.launch
import nl24.baby.android.notifications.NotificationsUiState
import nl24.baby.android.notifications.NotificationsViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

class ViewModelActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int
) : p_2(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    private fun invoke0(): Any {
        when (kind) {
            0 -> {
                var vm = receiver as RalriMexSettingsViewModel
                vm.viewModelScope.launch() {
                    CreatePartnerInvitationEffect(vm)
                }
            }

            else -> {
                val model = receiver as NotificationsViewModel
                // The toggle applies only when the state is Loaded. In any other state the safe
                // cast gives null and nothing changes.
                val currentState = model.mutableState.value as? NotificationsUiState.Loaded
                currentState?.let {
                    // Sends the inverted flag, so a newsletter value of true is saved as false.
                    val newSettings = it.settings.copy(newsletter = !it.settings.newsletter)
                    model.updateNotificationSettings(newSettings)
                }
            }
        }
        return Unit
    }

    override operator fun invoke(): Any? {
        return invoke0()
    }
}
