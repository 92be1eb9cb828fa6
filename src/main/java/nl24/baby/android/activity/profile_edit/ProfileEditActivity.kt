/*
 * Hosts the profile-edit navigation flow. onCreate sets up the layout and a toolbar with an up
 * arrow, registers a DestinationChangedListener, then inflates and installs the profile_edit_nav
 * graph. Up presses pop within the graph and finish the activity once there is nothing left to
 * pop.
 */
package nl24.baby.android.activity.profile_edit

import base.BaseActivity
import base.DestinationChangedListener
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import nl24.baby.android.R

@StabilityInferred(parameters = 1)
class ProfileEditActivity : BaseActivity() {
    /**
     * Looked up again on each access, and the cast throws if nav_host_fragment is not a
     * NavHostFragment.
     */
    val navHostFragment: NavHostFragment
        get() = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_edit)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The listener is added before setGraph, so it also receives the graph's start
        // destination.
        navHostFragment.navController.addOnDestinationChangedListener(DestinationChangedListener(this))
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.profile_edit_nav)
        navHostFragment.navController.setGraph(navGraph, null)
    }

    override fun onSupportNavigateUp(): Boolean {
        if (!navHostFragment.navController.navigateUp()) {
            finish()
        }
        return true
    }
}
