/*
 * Deletes a friend after the user confirms in a dialog. On click it reads the fragment's view
 * model and the item's id, then starts DeleteFriendJob in viewModelScope, so the job belongs to
 * the ViewModel rather than to the dialog or the view.
 */
package app.friends.fetch

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.friends.DeleteFriendJob
import nl24.baby.android.activity.main.fragment.friends.FriendItem
import nl24.baby.android.activity.main.fragment.friends.FriendsFragment

class DeleteConfirmListener(
    private val fragment: FriendsFragment,
    private val item: FriendItem.Friend,
) : DialogInterface.OnClickListener {
    /**
     * which is not checked, so any button this listener is set on triggers the delete.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        val model = fragment.viewModel
        val id = item.id

        // A friend without an id is skipped silently and no job starts.
        if (id != null) {
            model.viewModelScope.launch(
                block = DeleteFriendJob(id, model, null)
            )
        }
    }
}
