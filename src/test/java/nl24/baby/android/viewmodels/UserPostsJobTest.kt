package nl24.baby.android.viewmodels

import app.image.ListItem
import app.model.input.MessageSortOrder
import community.StandIn
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J44: a user's posts list the replies that user wrote (and no other user's) under the sort-order row. */
@RunWith(RobolectricTestRunner::class)
class UserPostsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun aUsersRepliesAreListed() {
        val (me, myId) = standIn.signUp("posts1@example.org")
        val (other, _) = standIn.signUp("posts2@example.org")
        val topic = standIn.topic(other, "Sleep")
        standIn.reply(me, topic, "Ten hours")
        standIn.reply(other, topic, "Twelve")
        standIn.reply(me, topic, "Or eleven")
        val model = standIn.viewModel<UserMessagesViewModel>(me)
        val shown = standIn.shown(model.pagingData, ListItem.diffCallback)
        // As UserMessagesFragment does with the user id of its arguments.
        model.userId.value = myId

        standIn.waitUntil { shown.itemCount >= 3 }
        val rows = shown.snapshot().items
        assertEquals(MessageSortOrder.INSERTED_AT_DESC, (rows.first() as ListItem.OrderItem).order)
        assertEquals(setOf("Ten hours", "Or eleven"), rows.drop(1).map { (it as ListItem.MessageItem).message.content }.toSet())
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
