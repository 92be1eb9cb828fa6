/*
 * Passes a tap on a profile feed diary entry to the holder's click listener as an open request.
 */
package app.ui.handlers

import android.view.View
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem

class ProfileEntryClickListener(
    private val holder: ProfileActionHolder,
    private val entry: ProfileFeedItem.DiaryItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Entries without photos ignore the tap, as does a holder with no click listener.
        if (entry.photos.isNotEmpty()) {
            holder.clickListener?.onEntryOpen()
        }
    }
}
