package app.friends.invite

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.ads2.LocaleSettings
import app.ads2.UuidGenerator
import app.invite.AcceptState
import app.invite.InviteState
import app.network.ApolloHolder
import app.user.remote.UserRepository
import community.StandIn
import fetch.fetchFriends
import invitation.FriendsUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl24.baby.android.activity.main.fragment.friends.FriendsViewModel
import nl24.baby.android.ui.view.friends.CreateFriendshipViewModel
import nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J51: the share screen's model makes a friend-invite link (or shows an error when none is made); opened by another user,
 * the received-link screen's model shows who invites, and accepting makes the two friends; one's own link is refused, and a
 * link that is no invitation shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FriendshipLinkJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    private fun links(token: String?) = RemoteFriendshipLinkRepository(UuidGenerator(), standIn.client(token))

    /** The received-link screen's model for the user [myId], over [links], opened with the link's [code]. */
    private fun received(links: FriendshipLinkRepository, myId: String, code: String) = ReceiveFriendshipViewModel(
        LocaleSettings().apply { tag = myId },
        links,
        object : UserRepository { override suspend fun loadMe() = error("not called while loading") },
        Dispatchers.IO,
        SavedStateHandle(mapOf("invitationId" to code)),
    )

    @Test
    fun aSharedLinkShowsTheInviterAndAcceptingMakesFriends() = runBlocking {
        val (inviter, inviterId) = standIn.signUp("inviter@example.org")
        val (invitee, inviteeId) = standIn.signUp("invitee@example.org")
        val share = CreateFriendshipViewModel(links(inviter), Dispatchers.IO)
        share.createInvitationLink()
        assertFalse(share.uiState.value.isLoading)
        assertFalse(share.uiState.value.isError)
        val code = share.uiState.value.shareLinkCreated!!.substringAfterLast('/')

        val mine = received(links(inviter), inviterId, code)
        mine.LoadInvitationCoroutine()
        assertNull(mine.uiState.value.invitation)
        assertEquals(FriendsUiState.LinkKind.INVITED_YOURSELF, mine.uiState.value.linkKind)

        val theirLinks = links(invitee)
        val theirs = received(theirLinks, inviteeId, code)
        theirs.LoadInvitationCoroutine()
        assertEquals(inviterId, theirs.uiState.value.invitation?.userId)
        assertEquals(false, theirs.uiState.value.isLoading)
        assertTrue(theirLinks.acceptInvitation(code) is AcceptState.Accepted)
        ApolloHolder.apolloClient = standIn.client(inviter)
        assertEquals(1, fetchFriends(null, null, FriendsViewModel(ApolloHolder))(null).second.size)
        assertEquals(InviteState.Unset, theirLinks.loadInvitation("no-such-invitation"))

        // Signed out, no link is made: the share screen shows its error.
        val refused = CreateFriendshipViewModel(links(null), Dispatchers.IO)
        refused.createInvitationLink()
        assertTrue(refused.uiState.value.isError)
        assertFalse(refused.uiState.value.isLoading)
        assertNull(refused.uiState.value.shareLinkCreated)
    }
}
