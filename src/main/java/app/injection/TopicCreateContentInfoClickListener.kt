/*
 * On click, this opens a Material dialog with two picture source options, and the close button
 * only dismisses it. The accept action launches the camera and the reject action picks from the
 * gallery. Both are handed to DualClickListener, which decides which item runs which.
 */
package app.injection

import android.view.View
import app.ads2.DualClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl24.baby.android.R
import nl24.baby.android.TopicCreateContentInformationFragment

internal class TopicCreateContentInfoClickListener(private val fragment: TopicCreateContentInformationFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The clicked view only supplies the context for strings and the dialog.
        val dialogView = view
        val context = dialogView.context
        val accept: () -> Unit = TopicCreateContentInfoAcceptAction(fragment)
        val reject: () -> Unit = TopicCreateContentInfoRejectAction(fragment)
        // The order of this array is the order of the items shown in the dialog.
        val choices = listOf(
            context.getString(R.string.topic_create_content_information_dialog_option_accept),
            context.getString(R.string.topic_create_content_information_dialog_option_reject),
        ).toTypedArray()

        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.topic_create_content_information_dialog_title)
            .setItems(choices, DualClickListener(accept, reject))
            .setNegativeButton(R.string.string_close, null)
            .create()
            .show()
    }
}
