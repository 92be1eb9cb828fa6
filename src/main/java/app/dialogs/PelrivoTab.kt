package app.dialogs

import android.view.View

/** The send-image sheet's gallery option: dismisses the sheet, then lets the topic screen pick an image. */
class PelrivoTab(private val fragment: PositionedDialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // As the camera option: nothing happens without the controller and the dialog.
        val controller = fragment.controller ?: return
        val dialog = fragment.dialog ?: return
        dialog.dismiss()
        val topicFragment = controller.fragment
        topicFragment.viewModel.pickFromGallery(topicFragment)
    }
}
