/*
 * A click listener that passes the stored ChildProfile to the ChildSelectedHandler callback.
 * ChildCardBinder attaches it to the icon button.
 */
package app.feed.screen

import android.view.View
import app.image.ChildProfile
import nl24.baby.android.activity.main.fragment.feed.ChildSelectedHandler

class ChildClickListener(
    private val callback: ChildSelectedHandler,
    private val child: ChildProfile
) : View.OnClickListener {
    override fun onClick(view: View) {
        callback(child)
    }
}
