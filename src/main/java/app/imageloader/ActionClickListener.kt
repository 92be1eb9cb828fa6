package app.imageloader

import android.view.View

/**
 * Forwards a click to the delete action of the current presenter.
 */
class ActionClickListener(
    private val owner: ActionButtons
) : View.OnClickListener {
    override fun onClick(v: View) {
        // No attached presenter means the click does nothing.
        val presenter = owner.itemActions ?: return
        presenter.onDelete()
    }
}
