package nl24.baby.android.tools

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J59: MainActivity's tools tab shows the hub, injected by the app, with the tools that remote config turns on (here its
 *  defaults, with no config server), read by the hub's own loader. */
@RunWith(RobolectricTestRunner::class)
class ToolsHubJobTest {
    @Test
    fun theHubShowsTheToolsThatRemoteConfigTurnsOn() = StandIn(AppStart.PORT).use { standIn ->
        standIn.container.apiStorage.get().saveAccessToken(standIn.signUp("tools@example.org").first)
        val started = Robolectric.buildActivity(MainActivity::class.java)
        var loadedAtCreation: Boolean? = null
        started.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, state: Bundle?) { if (f is ToolsFragment) loadedAtCreation = f.ralriMexEnabled.value }
        }, true)
        val activity = started.setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.birth_cards_navigation_graph
        host.executePendingTransactions()
        val fragment = host.primaryNavigationFragment as ToolsFragment
        assertEquals(false, loadedAtCreation)

        standIn.waitUntil { fragment.ralriMexEnabled.value }
        val shown = listOf(fragment.ralriMexEnabled, fragment.babyCardsEnabled, fragment.checklistEnabled, fragment.libraryEnabled)
        assertEquals(listOf(true, true, true, true), shown.map { it.value })
    }
}
