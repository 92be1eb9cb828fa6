/*
 * Reports a tap on a diary entry's likes count to the holder's click listener.
 */
package app.ui.handlers

import android.view.View
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem

class ProfileEntryCountClickListener(
    private val holder: ProfileActionHolder,
    private val entry: ProfileFeedItem.DiaryItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A null likes count is passed on as 0.
        holder.clickListener?.onLikesClick(entry.likes ?: 0)
    }
}
