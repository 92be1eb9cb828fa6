/*
 * Hosts the screen for creating or editing a diary card. It sets the layout and toolbar, keeps the
 * window title in step with the diary moment held by the view model, and installs the navigation
 * graph on the layout's nav host fragment. Up navigation first tries to pop that graph and closes
 * the activity once nothing is left to pop.
 */
package nl24.baby.android.activity.diary_card_create_edit

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import createedit.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import nl24.baby.android.R
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditViewModel

@AndroidEntryPoint
class BraveVanCreateEditActivity : BaseActivity() {

  private val viewModel: BraveVanCreateEditViewModel by viewModels()


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.diary_card_create_edit_activity)

    setSupportActionBar(findViewById(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)

    // The coroutine runs while the activity is at least CREATED. Because state is a StateFlow, the
    // first title comes from the moment in the nav arguments, and later updates (such as a loaded
    // card) change it again.
    lifecycleScope.launchWhenCreated {
      viewModel.state.collect {
        title = getString(it.diaryMoment.titleRes)
      }
    }

    // Inflate navigation graph
    val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
      .navController
    // The graph is set in code after setContentView, so the nav host fragment from the layout
    // already exists at this point.
    val navGraph = navController.navInflater.inflate(R.navigation.bravevan_create_edit_nav_graph)

    // Set navgraph to controller
    val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    navHostFragment.navController.graph = navGraph
  }

  override fun onSupportNavigateUp(): Boolean {
    val navController =
      (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    // navigateUp returns false when the graph has nothing to pop, and then the activity is
    // finished. Returning true always marks the up press as handled.
    if (!navController.navigateUp()) finish()
    return true
  }

}
