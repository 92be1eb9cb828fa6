package nl24.baby.android.activity.main

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarItemView
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity asks the server for unread chats as it starts: the chat tab of its bottom navigation draws a badge
 *  once a friend has written, none before. */
@RunWith(RobolectricTestRunner::class)
class UnreadChatBadgeJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    /** Whether the chat tab on the bottom navigation of MainActivity, started for the user of [token], shows its badge. */
    private fun badgeShown(token: String): Boolean {
        val bottomNav = standIn.start(token).findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        val chatTab = bottomNav.findViewById<NavigationBarItemView>(R.id.chatsFragment)
        val shown = { chatTab.badge?.isVisible == true }
        val deadline = System.currentTimeMillis() + 2_000 // the server's answer comes well within it
        standIn.waitUntil { shown() || System.currentTimeMillis() > deadline }
        return shown()
    }

    @Test
    fun aNewChatMessageLightsTheBadge() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, _) = standIn.signUp("friend@example.org")
        assertEquals(false, badgeShown(me))
        standIn.chat(friend, myId, "Hello!")
        assertEquals(true, badgeShown(me))
    }
}
