package app.friends.invite

import android.app.Application
import app.ads2.UuidGenerator
import app.invite.AcceptState
import app.invite.InviteState
import app.invite.ShareAction
import app.network.ApolloHolder
import community.StandIn
import fetch.fetchFriends
import kotlinx.coroutines.runBlocking
import nl24.baby.android.activity.main.fragment.friends.FriendsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J51 (accepting): a friend-invite link shows who invites, accepting it makes the two friends; a link that is no invitation shows nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendshipLinkJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun anOpenedLinkShowsTheInviterAndAcceptingMakesFriends() = runBlocking {
        val (inviter, inviterId) = standIn.signUp("inviter@example.org")
        val (invitee, _) = standIn.signUp("invitee@example.org")
        val link = (RemoteFriendshipLinkRepository(UuidGenerator(), standIn.client(inviter)).createInvitationLink() as ShareAction.ShareLink)
        val code = link.data.substringAfterLast('/')
        val theirs = RemoteFriendshipLinkRepository(UuidGenerator(), standIn.client(invitee))

        assertEquals(inviterId, (theirs.loadInvitation(code) as InviteState.Invite).data.userId)
        assertTrue(theirs.acceptInvitation(code) is AcceptState.Accepted)
        ApolloHolder.apolloClient = standIn.client(inviter)
        assertEquals(1, fetchFriends(null, null, FriendsViewModel(ApolloHolder))(null).second.size)

        assertEquals(InviteState.Unset, theirs.loadInvitation("no-such-invitation"))
    }
}
