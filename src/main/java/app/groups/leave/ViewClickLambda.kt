package app.groups.leave

import android.view.View
import nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionFragment

/**
 * A tap on the picker outside its rows ends the selection (the listener's onSelectionDone) and opens nothing.
 */
class ViewClickLambda(private val fragment: GroupSelectionFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.listener?.onSelectionDone()
    }
}
