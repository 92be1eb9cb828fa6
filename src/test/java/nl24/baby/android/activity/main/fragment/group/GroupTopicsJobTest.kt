/*
 * Checks that a group address written into a reply leads to that group's page. The test seeds two
 * topics in the twins group and one outside any group, then replies with the group's address. It
 * opens the user's posts through rowThird of the profile list's first holder and taps the link the
 * way a finger would. tapLink turns the link's character offset into a point inside the TextView,
 * using its layout and padding, and dispatches a down and an up event there for LinkClickMethod to
 * handle. The h2000dp qualifier makes the test screen tall.
 */
package nl24.baby.android.activity.main.fragment.group

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.links.LinkClickMethod
import com.google.android.material.bottomnavigation.BottomNavigationView
import community.CommunityScreens
import community.StandIn
import community.views
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder
import nl24.baby.android.activity.main.fragment.profile.ProfileAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A group's link in a user's posts (UserMessagesFragment's group span) opens the group's page, which shows the
 *  group as its header, then the group's topics and no other group's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class GroupTopicsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() {
        standIn.idle()
        standIn.close()
    }

    @Test
    fun aGroupsTopicsAreListedUnderItsHeader() {
        val (me, _) = standIn.signUp("group-topics@example.org")
        standIn.topic(me, "Two cots", "twins")
        // Sleep is given no group, so it is the topic that must stay off the twins page.
        val sleep = standIn.topic(me, "Sleep")
        standIn.topic(me, "Feeding two", "twins")
        standIn.reply(me, sleep, "See https://community.site-nl.example/groepen/twins")
        val activity = standIn.start(me)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.cardsOverviewFragment
        CommunityScreens.waitForText(standIn, activity, "group-topics")
        // The profile list is found by its adapter type, not by id; position 0 must hold a
        // ProfileActionHolder or the cast fails.
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ProfileAdapter }
        (list.findViewHolderForAdapterPosition(0) as ProfileActionHolder).binding.rowThird.performClick()
        CommunityScreens.waitForText(standIn, activity, "groepen/twins")
        tapLink(views(activity.window.decorView).filterIsInstance<TextView>().first { it.movementMethod is LinkClickMethod && "groepen/twins" in it.text })

        CommunityScreens.waitForText(standIn, activity, "Twins and multiples")
        CommunityScreens.waitForText(standIn, activity, "Feeding two")
        CommunityScreens.waitForText(standIn, activity, "Two cots")
        assertFalse("Sleep" in standIn.shown(activity))
        assertEquals("Twins and multiples", activity.supportActionBar!!.title)
    }

    /** A finger's tap on the text's link: down and up on the link's first letters. */
    private fun tapLink(view: TextView) {
        // offset is where "groepen" starts in the text; the filter above only picks a view whose
        // text contains it.
        val offset = view.text.indexOf("groepen")
        val line = view.layout.getLineForOffset(offset)
        // x is one pixel right of that letter's left edge, moved from layout into view coordinates
        // by the left padding; a letter at 40 with 16 padding gives 57.
        val x = view.layout.getPrimaryHorizontal(offset) + view.totalPaddingLeft + 1
        // y is the vertical middle of the link's line plus the top padding, so the touch lands
        // inside that line.
        val y = (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f + view.totalPaddingTop
        val now = SystemClock.uptimeMillis()
        // Both events carry the same down and event time, so no delay separates the press from the
        // release.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(now, now, it, x, y, 0)) }
        standIn.idle()
    }
}
