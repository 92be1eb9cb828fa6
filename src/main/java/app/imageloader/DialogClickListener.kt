/*
 * Routes a click by identifier: 0 calls onHide on the TopicDetailAdapter owner's view-mode
 * listener if one is set, and any other value pops the owning bottom-sheet fragment's back stack.
 */
package app.imageloader

import android.view.View

import androidx.navigation.fragment.findNavController

import nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.DiaryChildrenBottomSheetDialogFragment

class DialogClickListener(private val owner: Any, private val identifier: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // The owner's runtime type must match the identifier, or the cast throws
        // ClassCastException.
        when (identifier) {
            0 -> { (owner as TopicDetailAdapter).viewModeListener?.onHide() }
            else -> { (owner as DiaryChildrenBottomSheetDialogFragment).findNavController().popBackStack(); }
        }
    }
}
