/*
 * Launches an image-only picker and picks which of the fragment's launchers to use from how many
 * image slots are still free.
 */
package app.diary.ui

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment

class PickImageLauncher(private val fragment: BraveVanCreateEditFragment) : () -> Unit {
    override fun invoke() {
        val launchers = fragment.launchers
        val state = fragment.viewModel.state.value
        // With maxImageCount 5 and imageCount 2, the index is 2; an index out of range falls back
        // to the last launcher.
        val index = state.diaryMoment.maxImageCount - state.imageCount - 1
        (
                if (index in launchers.indices) launchers[index] else fragment.launchers.last()
        ).launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }
}
