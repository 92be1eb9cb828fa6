package app.main.observers

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity

/** Shows the bottom navigation on the destinations it has a tab for and hides it on the screens below them. */
class NavDestinationListener(private val activity: MainActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view) ?: return
        val isTab = bottomNav.menu.findItem(destination.id) != null ||
            destination.parent?.let { bottomNav.menu.findItem(it.id) != null && it.startDestinationId == destination.id } == true
        bottomNav.visibility = if (isTab) View.VISIBLE else View.GONE
    }
}
