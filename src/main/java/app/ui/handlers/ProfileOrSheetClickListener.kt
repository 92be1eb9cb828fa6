/*
 * Pairs a profile avatar change handler with a delete handler for the image picker sheet. The
 * dispatcher chooses one by kind, casting the target and building a new delegate per click.
 */
package app.ui.handlers

import android.view.View
import app.dialogs.ImagePickerFragment
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder

class ProfileChangeAvatarClickListener(
    private val holder: ProfileActionHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.callback?.onChangeAction()
    }
}

class ResultDeleteImageClickListener(
    private val fragment: ImagePickerFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A missing item makes !! throw before anything happens; otherwise the listener, if any,
        // is told first and then the sheet is dismissed.
        fragment.listener?.onDeleteClick(fragment.item!!)
        fragment.dismiss()
    }
}

/** The listener the screens create as (target, kind): 1 is the sheet's option, else the profile holder's action. */
class ProfileOrSheetClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (kind) {
        1 -> ResultDeleteImageClickListener(target as ImagePickerFragment)
        else -> ProfileChangeAvatarClickListener(target as ProfileActionHolder)
    }.onClick(view)
}
