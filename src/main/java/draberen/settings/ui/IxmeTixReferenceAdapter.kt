package draberen.settings.ui

import androidx.lifecycle.viewModelScope
import app.ixmetix.SuperLikeToggleCoroutine
import app.ixmetix.state.DrabeRenItem
import app.image.ChildProfile
import app.onboarding.BirthCardReaction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.notifications.NotificationsViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

// Adapter for function reference
class IxmeTixReferenceAdapter(private val kind: Int, private val receiver: Any) :
    Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        // kind fixes both the argument type and the receiver type, so a mismatched pair fails with
        // ClassCastException.
        when (kind) {
            // Method reference
            0 -> {
                val item = argument as DrabeRenItem
                val viewModel = receiver as IxmeTixViewModel
                // SuperLike toggles back to Like, and any other reaction, Like included, becomes
                // SuperLike.
                val newReaction =
                    if (item.reaction == BirthCardReaction.SuperLike) BirthCardReaction.Like else BirthCardReaction.SuperLike
                viewModel.viewModelScope.launch { SuperLikeToggleCoroutine(viewModel, item, newReaction)() }
            }
            // Direct method reference
            1 -> {
                val name = argument as String
                // confirmDeleteName clears nameIdToDelete before it launches the deletion.
                (receiver as RalriMexViewModel).confirmDeleteName(name)
            }
            // Direct method reference
            else -> {
                // Sets the profile's newsletter flag to the opposite of its current value.
                val item = argument as ChildProfile
                (receiver as NotificationsViewModel).updateNewsletter(item, !item.newsletter)
            }
        }
    }
}
