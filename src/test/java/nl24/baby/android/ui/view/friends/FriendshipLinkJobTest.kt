package nl24.baby.android.ui.view.friends

import app.friends.invite.AcceptInvitationCoroutine
import app.friends.invite.LoadInvitationCoroutine
import app.friends.invite.createInvitationLink
import community.StandIn
import invitation.FriendsUiState.LinkKind
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.activity.main.fragment.friends.FriendsListJobTest.Companion.listed
import nl24.baby.android.activity.main.fragment.friends.FriendsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J51: the share screen's model makes a friend-invite link (or shows an error when none is made); opened by another user,
 * the received-link screen's model shows who invites, and accepting makes the two friends; one's own link is refused, and a
 * link that is no invitation shows as a plain link.
 */
@RunWith(RobolectricTestRunner::class)
class FriendshipLinkJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    /** The received-link screen's model for the user of [token] (id [myId]) opened with the link's [code], as it loads. */
    private fun received(token: String, myId: String, code: String) =
        standIn.viewModel<ReceiveFriendshipViewModel>(token, "invitationId" to code).also {
            standIn.container.cacheStore.get().tag = myId
            runBlocking { it.LoadInvitationCoroutine() }
        }

    @Test
    fun aSharedLinkShowsTheInviterAndAcceptingMakesFriends() = runBlocking {
        val (inviter, inviterId) = standIn.signUp("inviter@example.org")
        val (invitee, inviteeId) = standIn.signUp("invitee@example.org")
        val share = standIn.viewModel<CreateFriendshipViewModel>(inviter)
        share.createInvitationLink()
        assertFalse(share.uiState.value.isLoading)
        assertFalse(share.uiState.value.isError)
        val code = share.uiState.value.shareLinkCreated!!.substringAfterLast('/')

        val mine = received(inviter, inviterId, code)
        assertNull(mine.uiState.value.invitation)
        assertEquals(LinkKind.INVITED_YOURSELF, mine.uiState.value.linkKind)

        val theirs = received(invitee, inviteeId, code)
        assertEquals(inviterId, theirs.uiState.value.invitation?.userId)
        assertEquals(false, theirs.uiState.value.isLoading)
        theirs.AcceptInvitationCoroutine()
        assertTrue(theirs.uiState.value.accepted)
        assertEquals(listOf(inviteeId), listed(standIn, standIn.viewModel<FriendsViewModel>(inviter)))
        assertEquals(LinkKind.GENERIC, received(invitee, inviteeId, "no-such-invitation").uiState.value.linkKind)

        // Signed out, no link is made: the share screen shows its error.
        val refused = standIn.viewModel<CreateFriendshipViewModel>("no-such-token")
        refused.createInvitationLink()
        assertTrue(refused.uiState.value.isError)
        assertFalse(refused.uiState.value.isLoading)
        assertNull(refused.uiState.value.shareLinkCreated)
    }
}
