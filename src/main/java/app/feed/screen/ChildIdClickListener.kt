/*
 * A click listener that passes the stored child's id to a ChildCallback. ChildCardBinder sets it
 * on the radio button.
 */
package app.feed.screen

import android.view.View
import app.image.ChildProfile

class ChildIdClickListener(
    private val callback: ChildCallback,
    private val child: ChildProfile
) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(child.id)
    }
}
