/*
 * A click listener that passes the stored child's id to a ChildCallback. ChildCardBinder sets it
 * on the option layout.
 */
package app.feed.screen

import android.view.View
import app.image.ChildProfile

class ChildNameClickListener(
    private val callback: ChildCallback,
    private val child: ChildProfile
) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(child.id)
    }
}
