/*
 * Runs two signed-up users through MainActivity one after the other: the first sends a friend
 * request from the second's profile, and the second, started after the stored refresh token is
 * removed, accepts it from the first's profile. The first user then deletes the friendship from
 * the friends list and confirms the dialog. The deletion is checked twice: on screen, and by a
 * friendships query that must return no entries. A second test calls DeleteFriendJob directly,
 * with a view model built for a token that no signed-up user holds, and expects an ApolloException
 * with deleteResult left unset.
 */
package nl24.baby.android.activity.main.fragment.friends

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.apollographql.apollo3.exception.ApolloException
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.friends.FriendsListJobTest.Companion.friendsList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A friend request sent from another user's profile, accepted on the requester's profile by that user; the friend
 *  removed from the friends list (its delete confirmation runs DeleteFriendJob). */
@RunWith(RobolectricTestRunner::class)
class RemoveFriendJobTest {
    /**
     * JUnit builds a new instance of the class for each test method, so every test gets its own
     * StandIn, and stop closes it after each test.
     */
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun aRequestedFriendIsAcceptedThenRemoved() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (other, otherId) = standIn.signUp("other@example.org")
        val mine = standIn.start(me)
        standIn.open(mine, R.id.userProfileFragment, bundleOf("userId" to otherId))
        standIn.waitForText(mine, mine.getString(R.string.add_friend))
        standIn.tap(mine, mine.getString(R.string.add_friend))
        // Waiting for this title means the request has been answered before the session is
        // switched below.
        standIn.waitForText(mine, mine.getString(R.string.delete_friendship_withdrawn_dialog_title))

        standIn.waitUntil { standIn.container.cacheStore.get().tag == myId } // my start's own profile is in before the other's
        standIn.container.apiStorage.get().preferences.edit().remove("refreshToken").commit() // the other user's session
        val theirs = standIn.start(other)
        standIn.waitUntil { standIn.container.cacheStore.get().tag == otherId } // their own id, so my profile isn't taken for theirs
        standIn.open(theirs, R.id.userProfileFragment, bundleOf("userId" to myId))
        standIn.waitForText(theirs, theirs.getString(R.string.accept_friend))
        standIn.tap(theirs, theirs.getString(R.string.accept_friend))
        standIn.waitForText(theirs, theirs.getString(R.string.send_message))

        // Removed again before my own start, so that start does not resume the other user's
        // session.
        standIn.container.apiStorage.get().preferences.edit().remove("refreshToken").commit()
        val list = friendsList(standIn, me)
        standIn.waitForText(list, "other")
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION matches views by content description, and single()
        // fails the test unless exactly one view on screen carries the delete title.
        val remove = ArrayList<View>().also { list.window.decorView.findViewsWithText(it, list.getString(R.string.delete_friend_title), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        remove.single().performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.waitUntil { "other" !in standIn.shown(list) }
        assertFalse("other" in standIn.shown(list))
        // The server's own record, not the screen: entries must be an empty list, because a
        // missing or null value would not equal emptyList.
        assertEquals(emptyList<Any>(), (standIn.post(me, "{ friendships(listFriendships: {}, pagination: {}) { entries { id } } }", emptyMap())["friendships"] as Map<*, *>)["entries"])
        standIn.idle()
    }

    /** A server refusal (here: not signed in) comes back as an ApolloException and sets no result. */
    @Test
    fun aRefusedDeleteSetsNoResult() = runBlocking {
        val (_, friendId) = standIn.signUp("friend@example.org")
        val model = standIn.viewModel<FriendsViewModel>("no-such-token")

        // runCatching keeps the failure as a value so the assertions below still run; invoke runs
        // in this runBlocking scope.
        val refused = runCatching { DeleteFriendJob(friendId, model, null).invoke(this) }.exceptionOrNull()

        assertTrue(refused is ApolloException)
        assertEquals(null, model.deleteResult.value)
    }
}
