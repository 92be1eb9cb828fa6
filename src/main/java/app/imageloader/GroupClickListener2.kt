/*
 * On click, calls onAttach on the adapter's view-mode listener; nothing happens while that
 * listener is null.
 */
package app.imageloader

import android.view.View

class GroupClickListener2(private val owner: TopicDetailAdapter, private val item: TopicDetailAdapter.TopicViewHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.viewModeListener?.let {
            val topic = item.binding.mOption
            it.onAttach()
        }
    }
}
