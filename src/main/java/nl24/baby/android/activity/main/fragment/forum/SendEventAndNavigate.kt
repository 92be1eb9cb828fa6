/*
 * Records a sort-topic tap event and then opens the forum sort screen from the given fragment.
 */
package nl24.baby.android.activity.main.fragment.forum

import app.analytics2.ActionEvent
import androidx.navigation.fragment.findNavController
import nl24.baby.android.R

class SendEventAndNavigate(
    private val fragment: ForumFragment
) : () -> Unit {
    override fun invoke() {
        // The event is tracked before navigating, so it is sent even if navigation fails.
        fragment.eventSender.track(ActionEvent.TappedSortTopic.instance)
        fragment.findNavController().navigate(R.id.forumSortFragment)
    }
}
