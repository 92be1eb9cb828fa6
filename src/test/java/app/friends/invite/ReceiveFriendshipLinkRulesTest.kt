package app.friends.invite

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.ads2.LocaleSettings
import app.ads2.UuidGenerator
import app.invite.ShareAction
import app.user.remote.UserRepository
import community.StandIn
import invitation.FriendsUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The received-link screen's rules (J51): another user's link offers their invitation, one's own link is refused, leaving navigates up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiveFriendshipLinkRulesTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    private fun screen(token: String, myId: String, code: String) = ReceiveFriendshipViewModel(
        LocaleSettings().apply { tag = myId },
        RemoteFriendshipLinkRepository(UuidGenerator(), standIn.client(token)),
        object : UserRepository { override suspend fun loadMe() = error("not called while loading") },
        Dispatchers.IO,
        SavedStateHandle(mapOf("invitationId" to code)),
    )

    @Test
    fun anotherUsersLinkIsOfferedAndOnesOwnIsRefused() = runBlocking {
        val (inviter, inviterId) = standIn.signUp("inviter@example.org")
        val (invitee, inviteeId) = standIn.signUp("invitee@example.org")
        val code = (RemoteFriendshipLinkRepository(UuidGenerator(), standIn.client(inviter)).createInvitationLink() as ShareAction.ShareLink)
            .data.substringAfterLast('/')

        val theirs = screen(invitee, inviteeId, code)
        theirs.LoadInvitationCoroutine()
        assertEquals(inviterId, theirs.uiState.value.invitation?.userId)
        assertEquals(false, theirs.uiState.value.isLoading)

        val mine = screen(inviter, inviterId, code)
        mine.LoadInvitationCoroutine()
        assertNull(mine.uiState.value.invitation)
        assertEquals(FriendsUiState.LinkKind.INVITED_YOURSELF, mine.uiState.value.linkKind)

        mine.handleAction()
        assertTrue(mine.uiState.value.shouldNavigate)
    }
}
