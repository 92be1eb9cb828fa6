/*
 * Routes a click by kind. Kind 0 asks the topic adapter's view-mode listener to refresh. Any other
 * kind passes the clicked child to the select adapter's listener.
 */
package app.imageloader

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.ChildListItem
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_child.ChildSelectAdapter

class ClickDispatcher(
    private val owner: RecyclerView.Adapter<*>,
    private val payload: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Owner and payload are cast by kind, so both must match it, or the cast throws
        // ClassCastException.
        when (kind) {
            0 -> {
                val self = owner as TopicDetailAdapter
                val holder = payload as TopicDetailAdapter.TopicViewHolder
                // A missing listener makes the click a no-op.
                val presenter = self.viewModeListener ?: return
                val topic = holder.binding.mOption
                presenter.onRefresh()
            }
            else -> {
                val self = owner as ChildSelectAdapter
                val item = payload as ChildListItem.ChildItem
                val listener = self.listener ?: return
                listener.onSelected(item.child)
            }
        }
    }
}
