/*
 * Handles a click by kind. Kind 0 copies link text for the entry author's user id. Any other kind
 * asks the camera helper to request camera permission for the fragment.
 */
package app.imageloader

import android.view.View
import androidx.fragment.app.Fragment
import app.ads2.CameraPhotoHelper
import app.graphql.adapter4.Message

class EntryClickListener(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Owner and payload are cast by kind, so the pair must match it.
        when (kind) {
            0 -> {
                val presenter = owner as TopicDetailAdapter.MessageViewHolder
                val entry = payload as Message
                presenter.interactionListener.copyLinkText(entry.user?.id)
            }
            else -> {
                val helper = owner as CameraPhotoHelper
                val fragment = payload as Fragment
                helper.requestCameraPermission(fragment)
            }
        }
    }
}
