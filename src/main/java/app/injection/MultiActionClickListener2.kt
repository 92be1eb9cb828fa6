/*
 * Click handler chosen by type: type 0 toggles the pregnancy screen's expanded state, any other
 * type reports the dialog's topic as selected and closes the dialog.
 */
package app.injection

import android.view.View
import androidx.fragment.app.Fragment
import app.dialogs.TopicDialogFragment
import nl24.baby.android.PregnancyFragment

class MultiActionClickListener2(val fragment: Fragment, val type: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val pregnancyFragment = fragment as PregnancyFragment
                // Only flips view model state; the fragment reacts through its own observers.
                pregnancyFragment.viewModel.toggleExpanded()
            }
            else -> {
                val topic = fragment as TopicDialogFragment
                // Reading topic throws if it was never set, so the listener is not called then.
                topic.listener.onTopicSelected(topic.topic)
                topic.dismiss()
            }
        }
    }
}
