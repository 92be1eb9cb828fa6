package app.partner.data

import android.app.Application
import app.ads2.UuidGenerator
import app.friends.invite.RemoteFriendshipLinkRepository
import app.partner.result.InvitationResult
import app.partner.result.PartnerDetailsResult
import app.partner.result.PartnerRemoveResult
import community.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J52: a partner invitation link, accepted by the partner, makes the two partners; the partner's details load; the partner is removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartnerInviteJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun anAcceptedPartnerLinkJoinsThePartnersUntilRemoved() = runBlocking {
        val (me, _) = standIn.signUp("mother@example.org")
        val (partner, partnerId) = standIn.signUp("partner@example.org")
        val mine = RemotePartnershipRepository(UuidGenerator(), standIn.client(me))

        val link = (mine.createPartnerInvitationLink() as InvitationResult.InvitationSuccess).invitationCode
        RemoteFriendshipLinkRepository(UuidGenerator(), standIn.client(partner)).acceptInvitation(link.substringAfterLast('/'))

        val details = mine.loadPartnerDetails(partnerId) as PartnerDetailsResult.PartnerInfoSuccess
        assertEquals(partnerId, details.partnerInfo.partnerId)
        assertEquals(PartnerRemoveResult.Success, mine.removePartner())
        assertTrue(RemotePartnershipRepository(UuidGenerator(), standIn.client(null)).createPartnerInvitationLink() is InvitationResult.InvitationFailure)
    }
}
