package app.imageloader

import android.view.View
import nl24.baby.android.activity.main.fragment.feed.GoToAddChildReference

/**
 * Kind 0 reports a sort-order click to the action-button presenter; any other kind invokes the callback.
 */
class DispatchClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val self = target as TopicDetailAdapter
                // The click is ignored while no presenter is attached.
                val presenter = self.viewModeListener ?: return
                presenter.onSortOrderClick()
            }
            else -> {
                // Throws if target is not a GoToAddChildReference.
                val callback = target as GoToAddChildReference
                callback()
            }
        }
    }
}
