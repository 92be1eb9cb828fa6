package nl24.baby.android.ui.view.babycards

import app.friends.invite.AcceptInvitationCoroutine
import community.StandIn
import draberen.settings.ui.OptionalPartnerDetailsCoroutine
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.ui.view.friends.FriendshipLinkJobTest.Companion.close
import nl24.baby.android.ui.view.friends.FriendshipLinkJobTest.Companion.openLink
import nl24.baby.android.ui.view.friends.FriendshipLinkJobTest.Companion.shared
import nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J52: a partner-invite link handed to the running MainActivity makes a partner invitation link and hands it to the share
 *  sheet; the link, accepted by the partner's received-link view model (J51's test accepts on that screen), makes the two partners; the card settings load the
 *  partner's details and remove the partner. Signed out, the card settings make no link. */
@RunWith(RobolectricTestRunner::class)
class PartnerInviteJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun anAcceptedPartnerLinkJoinsThePartnersUntilRemoved() = runBlocking {
        val (me, _) = standIn.signUp("mother@example.org")
        val (partner, partnerId) = standIn.signUp("partner@example.org")
        val mother = openLink(standIn, me, "https://www.example.org/partner-invite")
        val link = shared(standIn)
        close(standIn, mother)
        standIn.viewModel<ReceiveFriendshipViewModel>(partner, "invitationId" to link.substringAfterLast('/')).AcceptInvitationCoroutine()
        assertEquals(partnerId, (standIn.post(me, "{ me { partnerId } }", emptyMap())["me"] as Map<*, *>)["partnerId"])

        val mine = standIn.viewModel<DrabeRenSettingsViewModel>(me)
        OptionalPartnerDetailsCoroutine(mine, partnerId)
        assertEquals(partnerId, mine.state.value.partnersDetail?.partnerId)
        mine.removePartner()
        mine.confirmPartnerRemove()
        standIn.waitUntil { mine.state.value.partnersDetail == null }
        assertNull(mine.state.value.partnersDetail)

        standIn.container.apiStorage.get().preferences.edit().remove("refreshToken").commit()
        val signedOut = standIn.viewModel<DrabeRenSettingsViewModel>("no-such-token")
        signedOut.createPartnerInvitation()
        standIn.waitUntil { !signedOut.state.value.isLoading }
        assertNull(signedOut.state.value.inviteUrl)
        assertFalse(signedOut.state.value.isLoading)
    }
}
