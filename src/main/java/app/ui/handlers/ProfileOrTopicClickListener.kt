/*
 * Pairs a profile avatar removal handler with a handler for a positioned dialog. That handler
 * closes the dialog and starts the camera from the topic fragment behind the dialog's controller.
 * The dispatcher picks one by kind, casting the target and creating a new delegate on each click.
 */
package app.ui.handlers

import android.view.View
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder
import app.dialogs.PositionedDialogFragment

class ProfileAvatarRemoveClickListener(
    private val holder: ProfileActionHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.callback?.onRemoveAction()
    }
}

class ResultDismissImageClickListener(
    private val fragment: PositionedDialogFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // With no controller or no shown dialog the click is ignored and the camera is not
        // launched.
        val controller = fragment.controller ?: return
        val dialog = fragment.dialog ?: return
        dialog.dismiss()
        val topicFragment = controller.fragment
        topicFragment.viewModel.launchCamera(topicFragment)
    }
}

/** The listener the screens create as (target, kind): 1 is the sheet's option, else the profile holder's action. */
class ProfileOrTopicClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (kind) {
        1 -> ResultDismissImageClickListener(target as PositionedDialogFragment)
        else -> ProfileAvatarRemoveClickListener(target as ProfileActionHolder)
    }.onClick(view)
}
