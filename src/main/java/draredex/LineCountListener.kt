/*
 * Layout listener that shows a card's expandable view only when its text takes three or more
 * lines. It removes itself on its first call, so it measures the text once per registration.
 */
package draredex

import android.view.View
import nl24.baby.android.activity.main.fragment.friends_feed.FriendCardViewHolder

class LineCountListener(private val holder: FriendCardViewHolder) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Only the first layout is needed to know the line count
        view.removeOnLayoutChangeListener(this)
        val expandable = holder.binding.expandable
        val lines = expandable.text.lineCount
        // For example, 2 lines passes false and 3 lines passes true.
        expandable.setVisible(lines >= 3)
    }
}
