package nl24.baby.android.viewmodels

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.image.ListItem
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

/** A user's posts list the replies that user wrote (and no other user's) under the sort-order row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class UserPostsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() {
        standIn.idle()
        standIn.close()
    }

    /** My profile's row that counts my messages opens my posts (messagesFragment, with my id), which list my replies,
     *  and no other user's. */
    @Test
    fun aUsersRepliesAreListed() {
        val (me, _) = standIn.signUp("posts1@example.org")
        val (other, _) = standIn.signUp("posts2@example.org")
        val topic = standIn.topic(other, "Sleep")
        standIn.reply(me, topic, "Ten hours")
        standIn.reply(other, topic, "Twelve")
        standIn.reply(me, topic, "Or eleven")
        val activity = standIn.start(me)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.cardsOverviewFragment
        CommunityScreens.waitForText(standIn, activity, "posts1")
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ProfileAdapter }
        val header = list.findViewHolderForAdapterPosition(0) as ProfileActionHolder
        header.binding.rowThird.performClick()

        CommunityScreens.waitForText(standIn, activity, "Or eleven")
        CommunityScreens.waitForText(standIn, activity, "Ten hours")
        assertFalse(standIn.shown(activity).any { "Twelve" in it })
    }

    /** Past a page of 30, the next page asks from the last reply shown (its id and time) and brings the rest, once each. */
    @Test
    fun theNextPageFollowsTheLastReplyShown() {
        val (me, myId) = standIn.signUp("posts3@example.org")
        val topic = standIn.topic(me, "Naps")
        (1..32).forEach { standIn.reply(me, topic, "Nap $it") }
        val model = standIn.viewModel<UserMessagesViewModel>(me)
        val shown = standIn.shown(model.pagingData, ListItem.diffCallback)
        model.userId.value = myId

        standIn.waitUntil {
            // As the list does when its last rows scroll into view.
            if (shown.itemCount > 0) shown.getItem(shown.itemCount - 1)
            shown.itemCount >= 33
        }
        val texts = shown.snapshot().items.drop(1).map { (it as ListItem.MessageItem).message.content }
        assertEquals((1..32).map { "Nap $it" }.toSet(), texts.toSet())
        assertEquals(32, texts.size)
    }
}
