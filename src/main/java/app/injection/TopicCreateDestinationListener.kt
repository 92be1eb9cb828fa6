/*
 * Keeps the topic creation activity in step with navigation. Each destination's label becomes the
 * activity title, and the action bar is hidden only on the content information screen.
 */
package app.injection

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import nl24.baby.android.R
import nl24.baby.android.TopicCreateActivity

internal class TopicCreateDestinationListener(private val activity: TopicCreateActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        // A destination without a label sets the title to null.
        activity.title = destination.label
        if (destination.id == R.id.topicCreateContentInformationFragment) {
            activity.supportActionBar?.hide()
        } else {
            // Every other destination shows the action bar again, undoing an earlier hide.
            activity.supportActionBar?.show()
        }
    }
}
