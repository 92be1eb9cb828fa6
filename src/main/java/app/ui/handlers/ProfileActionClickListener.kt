/*
 * Forwards a click on a profile action to the holder's callback, doing nothing while that callback
 * is null.
 */
package app.ui.handlers

import android.view.View
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder

class ProfileActionClickListener(
    private val holder: ProfileActionHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.callback?.onActionClick()
    }
}
