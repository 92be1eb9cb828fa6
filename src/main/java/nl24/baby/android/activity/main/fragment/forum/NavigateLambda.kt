/*
 * Each time it is invoked, records the filter-topic tap event and then opens the forum filter
 * screen through the fragment's navigation controller.
 */
package nl24.baby.android.activity.main.fragment.forum

import app.analytics2.ActionEvent
import androidx.navigation.fragment.findNavController
import nl24.baby.android.R

class NavigateLambda(
  private val fragment: ForumFragment,
) : Function0<Unit> {
  override operator fun invoke() {
    fragment.eventSender.track(ActionEvent.TappedFilterTopic.instance)
    val navController = fragment.findNavController()
    navController.navigate(R.id.forumFilterFragment)
  }
}
