/*
 * Click handler chosen by type: type 0 shows a photo menu for the pregnancy screen, any other type
 * treats the fragment as a topic dialog and skips it. The photo menu always offers taking and
 * uploading a photo and adds delete only when the child profile already has an image or a URL;
 * PregnancyOptionsDialogListener then acts on the position chosen.
 */
package app.injection

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import app.dialogs.TopicDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.R

class PregnancyOptionsClickListener(val fragment: Fragment, val type: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
            val pregnancyFragment = fragment as PregnancyFragment
                // Order matters: PregnancyOptionsDialogListener maps position 0 to the camera and
                // 1 to the gallery.
                val options = arrayListOf(
                    pregnancyFragment.getString(R.string.action_take_photo),
                    pregnancyFragment.getString(R.string.action_upload_photo)
                )

                val childProfile = pregnancyFragment.viewModel.childProfile.value
                // Delete is offered only if a profile exists and has an image or URL; it is always
                // position 2.
                if (childProfile != null && (childProfile.image != null || childProfile.url != null)) {
                    options.add(pregnancyFragment.getString(R.string.action_delete_photo))
                }

                // Throws if the fragment is no longer attached to a context.
                val alertDialog: Dialog = pregnancyFragment.requireContext().let {
                    val builder = MaterialAlertDialogBuilder(it)
                    builder.setTitle(pregnancyFragment.getString(R.string.action_manage_photos))
                        .setItems(options.toTypedArray(), PregnancyOptionsDialogListener(pregnancyFragment))
                        .setNegativeButton(R.string.action_cancel, null)
                    builder.create()
                }
                alertDialog.show()
            }
            else -> {
                // Any non-zero type must come with a TopicDialogFragment, or this cast throws.
                val topic = fragment as TopicDialogFragment
                val listener = topic.listener
                topic.topic // throws when the topic was never set
                // Called only once the topic check above has passed.
                listener.onSkip()
                // Dismissed after onSkip, so the listener runs while the dialog is still attached.
                topic.dismiss()
            }
        }
    }
}
