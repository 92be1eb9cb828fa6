package nl24.baby.android.ui.view.friends

import app.friends.invite.FriendshipLinkRepository
import app.friends.invite.createInvitationLink
import app.invite.AcceptState
import app.invite.InviteState
import app.invite.ShareAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** J51: creating the friend-invite link puts the link in the screen state, or an error when none is made. */
class CreateFriendshipViewModelTest {

    private class Links(private val answer: ShareAction) : FriendshipLinkRepository {
        override suspend fun createInvitationLink() = answer
        override suspend fun loadInvitation(link: String): InviteState = InviteState.Unset
        override suspend fun acceptInvitation(link: String): AcceptState = AcceptState.Dismissed
    }

    @Test
    fun createdLinkIsShared() = runBlocking {
        val model = CreateFriendshipViewModel(Links(ShareAction.ShareLink("https://example.test/invitation/abc")), Dispatchers.Unconfined)
        model.createInvitationLink()
        val state = model.uiState.value
        assertEquals("https://example.test/invitation/abc", state.shareLinkCreated)
        assertFalse(state.isLoading)
        assertFalse(state.isError)
    }

    @Test
    fun noLinkShowsError() = runBlocking {
        val model = CreateFriendshipViewModel(Links(ShareAction.Idle), Dispatchers.Unconfined)
        model.createInvitationLink()
        val state = model.uiState.value
        assertTrue(state.isError)
        assertFalse(state.isLoading)
        assertNull(state.shareLinkCreated)
    }
}
