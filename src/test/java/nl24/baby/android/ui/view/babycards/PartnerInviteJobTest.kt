package nl24.baby.android.ui.view.babycards

import app.friends.invite.AcceptInvitationCoroutine
import community.StandIn
import draberen.settings.ui.OptionalPartnerDetailsCoroutine
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J52: the card settings' partner invitation link, accepted by the partner on the received-link screen, makes the two
 *  partners; the partner's details load; the partner is removed. Signed out, no link is made. */
@RunWith(RobolectricTestRunner::class)
class PartnerInviteJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun anAcceptedPartnerLinkJoinsThePartnersUntilRemoved() = runBlocking {
        val (me, _) = standIn.signUp("mother@example.org")
        val (partner, partnerId) = standIn.signUp("partner@example.org")
        val mine = standIn.viewModel<DrabeRenSettingsViewModel>(me)
        mine.createPartnerInvitation()
        standIn.waitUntil { mine.state.value.inviteUrl != null }
        val code = mine.state.value.inviteUrl!!.substringAfterLast('/')
        standIn.viewModel<ReceiveFriendshipViewModel>(partner, "invitationId" to code).AcceptInvitationCoroutine()

        standIn.container.apiStorage.get().saveAccessToken(me)
        OptionalPartnerDetailsCoroutine(mine, partnerId)
        assertEquals(partnerId, mine.state.value.partnersDetail?.partnerId)
        mine.removePartner()
        mine.confirmPartnerRemove()
        standIn.waitUntil { mine.state.value.partnersDetail == null }
        assertNull(mine.state.value.partnersDetail)

        val signedOut = standIn.viewModel<DrabeRenSettingsViewModel>("no-such-token")
        signedOut.createPartnerInvitation()
        standIn.waitUntil { !signedOut.state.value.isLoading }
        assertNull(signedOut.state.value.inviteUrl)
        assertFalse(signedOut.state.value.isLoading)
    }
}
