/*
 * Asks the topic adapter's view-mode listener to delete on click, if one is set.
 */
package app.imageloader

import android.view.View

class ActionClickListener(
    private val owner: TopicDetailAdapter
) : View.OnClickListener {
    override fun onClick(v: View) {
        val presenter = owner.viewModeListener ?: return
        presenter.onDelete()
    }
}
