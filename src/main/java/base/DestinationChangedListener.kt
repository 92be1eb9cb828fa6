package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** The profile edit host's toolbar title follows the destination's label (the child and pregnancy forms then set their own). */
class DestinationChangedListener(private val activity: AppCompatActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.title = destination.label
    }
}
