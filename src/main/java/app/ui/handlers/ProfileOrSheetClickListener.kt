package app.ui.handlers

import android.view.View
import app.dialogs.ImagePickerFragment
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder

class ProfileChangeAvatarClickListener(
    private val fragment: ProfileActionHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing while callback is null.
        fragment.callback?.onChangeAction()
    }
}

class ResultDeleteImageClickListener(
    private val fragment: ImagePickerFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The listener is told first, then the sheet is dismissed.
        fragment.listener.onDeleteClick(fragment.message)
        fragment.dismiss()
    }
}
