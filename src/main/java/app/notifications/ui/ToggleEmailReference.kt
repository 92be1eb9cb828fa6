/*
 * Callable reference, bound to a view model, whose invoke turns the email flag of the current
 * notification settings on or off and sends the whole updated settings object back.
 */
package app.notifications.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nl24.baby.android.notifications.NotificationsUiState
import nl24.baby.android.notifications.NotificationsViewModel

/** Toggle email alerts setting. */
internal class ToggleEmailReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    () -> Unit {

    override fun invoke() {

        val viewModel = receiver as NotificationsViewModel
        val notificationSetting = viewModel.uiState.value as? NotificationsUiState.LoadedState

        // In any state other than LoadedState a click does nothing. Otherwise every other field is
        // copied from the current settings, so email false becomes true and the rest are sent
        // unchanged.
        notificationSetting ?: return
        val settings = notificationSetting.settings
        val settingsCopy = settings.copy(email = settings.email.not())
        viewModel.updateNotificationSettings(settingsCopy)
    }
}
