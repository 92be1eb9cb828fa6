package nl24.baby.android.tools

import com.google.android.material.bottomnavigation.BottomNavigationView
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity's tools tab shows the hub with the tools that remote config turns on (here its defaults, with no
 *  config server), read by the hub's own loader: baby names, hidden until the flags load, shows once they have. */
@RunWith(RobolectricTestRunner::class)
class ToolsHubJobTest {
    @Test
    fun theToolsTabShowsTheToolsThatRemoteConfigTurnsOn() = StandIn(AppStart.PORT).use { standIn ->
        val activity = standIn.start(standIn.signUp("tools@example.org").first)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.birth_cards_navigation_graph
        standIn.waitForText(activity, activity.getString(R.string.tool_title_likes).uppercase())
        val shown = standIn.shown(activity)
        val tools = listOf(R.string.tool_title_checklist, R.string.tool_title_cards, R.string.tool_title_baby_suggestions, R.string.tool_title_likes)
        assertTrue(shown.toString(), tools.all { activity.getString(it).uppercase() in shown })
        standIn.idle()
    }
}
