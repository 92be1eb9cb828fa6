/*
 * Function reference with its view model as bound receiver. invoke negates the marketing flag of
 * the settings held in the loaded UI state and hands the copy to updateNotificationSettings.
 */
package app.notifications.ui

import kotlin.jvm.internal.FunctionReferenceImpl
import nl24.baby.android.notifications.NotificationsUiState
import nl24.baby.android.notifications.NotificationsViewModel

/** Toggles the marketing setting. */
internal class ToggleMarketingReference(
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

        // If the state is not loaded, the click is dropped. The settings are read at click time,
        // so marketing true is sent as false, with all other fields as they are at that moment.
        notificationSetting ?: return
        val settings = notificationSetting.settings
        val settingsCopy = settings.copy(marketing = settings.marketing.not())
        viewModel.updateNotificationSettings(settingsCopy)
    }
}
