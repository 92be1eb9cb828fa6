/*
 * Serves as one click listener for two screens. It chooses its action from kind on every click and
 * only then casts the stored owner and payload. Kind 0 asks the photo adapter's listener to remove
 * the tapped image, passing that image and its selected flag. Any other kind opens the like list
 * for a diary card.
 */
package app.diary.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ads2.navigateIfAtDestination
import nl24.baby.android.R
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.PhotoAdapter
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.PhotoItem
import nl24.baby.android.activity.main.fragment.diary_card.BraveVanFragment
import nl24.baby.android.models.BraveVanUiModel

/**
 * kind selects the branch: 0 expects a CreateEditCardFragment owner with a PhotoItem.ImageItem
 * payload, and any other value expects a BraveVanFragment owner. A mismatched owner or payload
 * throws ClassCastException on click.
 */
class DiaryClickListener(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = owner as PhotoAdapter
                val item = payload as PhotoItem.ImageItem
                // The listener is nullable, so the click does nothing while it is unset.
                fragment.listener?.onRemoveImage(item.image, item.selected)
            }
            else -> {
                val fragment = owner as BraveVanFragment
                val card = payload as BraveVanUiModel.BraveVanModel?
                if (card != null && card.likeCount != 0) {
                    // This branch is reached only for a non-null card whose likeCount is not zero;
                    // the bundle carries the card's id and the fixed type DIARY_CARD.
                    val bundle = bundleOf(
                        "nl24.baby.android.intent_object_id" to card.id,
                        "nl24.baby.android.intent_like_on_type" to "DIARY_CARD",
                    )
                    // Passes the like list and brave van destination ids together with the bundle.
                    fragment.findNavController().navigateIfAtDestination(
                        R.id.likeListFragment,
                        R.id.braveVanFragment,
                        bundle,
                    )
                }
            }
        }
    }
}
