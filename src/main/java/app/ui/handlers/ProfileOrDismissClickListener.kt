/*
 * Pairs a profile avatar toggle handler with an edit handler for the image picker sheet. The
 * dispatcher chooses between them by kind, casting the target and building a new delegate on each
 * click.
 */
package app.ui.handlers

import android.view.View
import app.dialogs.ImagePickerFragment
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder

class ProfileAvatarToggleClickListener(
    private val holder: ProfileActionHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.callback?.onToggleAction()
    }
}

class ResultEditImageClickListener(
    private val fragment: ImagePickerFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // item must be set when clicked, or !! throws; the sheet is dismissed after the listener
        // call, even if no listener is set.
        fragment.listener?.onEditClick(fragment.item!!)
        fragment.dismiss()
    }
}

/** The listener the screens create as (target, kind): 1 is the sheet's option, else the profile holder's action. */
class ProfileOrDismissClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (kind) {
        1 -> ResultEditImageClickListener(target as ImagePickerFragment)
        else -> ProfileAvatarToggleClickListener(target as ProfileActionHolder)
    }.onClick(view)
}
