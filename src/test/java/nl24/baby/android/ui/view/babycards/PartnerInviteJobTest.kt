package nl24.baby.android.ui.view.babycards

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.tools.ToolsScreens
import nl24.baby.android.ui.view.friends.FriendshipLinkJobTest.Companion.close
import nl24.baby.android.ui.view.friends.FriendshipLinkJobTest.Companion.openLink
import nl24.baby.android.ui.view.friends.FriendshipLinkJobTest.Companion.shared
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A partner-invite link handed to the running MainActivity makes a partner invitation link and hands it to the share
 *  sheet; the link, accepted by the partner on the received-link screen, makes the two partners; the card settings (the
 *  card deck's information button) show the partner and remove them after the prompt. Signed out, the card settings make
 *  no link. */
@RunWith(RobolectricTestRunner::class)
class PartnerInviteJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    private fun partnerOf(token: String) = (standIn.post(token, "{ me { partnerId } }", emptyMap())["me"] as Map<*, *>)["partnerId"]

    @Test
    fun anAcceptedPartnerLinkJoinsThePartnersUntilRemoved() {
        val (me, myId) = standIn.signUp("mother@example.org")
        val (partner, partnerId) = standIn.signUp("partner@example.org")
        val mother = openLink(standIn, me, "https://www.example.org/partner-invite")
        val link = shared(standIn)
        standIn.waitUntil { standIn.container.cacheStore.get().tag == myId } // my start's own profile is in before the partner's
        close(standIn, mother)
        val partners = openLink(standIn, partner, link)
        val theirs = partners.get()
        ToolsScreens.tap(theirs, ToolsScreens.node(standIn, theirs, theirs.getString(R.string.accept_friend)))
        ToolsScreens.frames(theirs) { partnerOf(me) != null }
        close(standIn, partners)
        assertEquals(partnerId, partnerOf(me))

        standIn.container.apiStorage.get().preferences.edit().remove("refreshToken").commit() // my session again
        val activity = standIn.start(me)
        standIn.waitUntil { standIn.container.cacheStore.get().run { tag == myId && this.partnerId == partnerId } }
        ToolsScreens.openTool(standIn, activity, R.string.tool_title_baby_suggestions)
        ToolsScreens.see(standIn, activity, activity.getString(R.string.ixmetix_onboarding_swipe_title)) // the onboarding's pages are in
        repeat(2) { ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.onboarding_action_next))) }
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.onboarding_action_finish)))
        ToolsScreens.see(standIn, activity, activity.getString(R.string.babycards_order_card))
        ToolsScreens.tap(activity, standIn.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Information") })
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.article_details_remove_partner_info)))
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.voc_on_ok)))
        ToolsScreens.see(standIn, activity, activity.getString(R.string.partner_info_add_partner_name))
        assertNull(partnerOf(me))
        ToolsScreens.leave(standIn, activity)

        standIn.container.apiStorage.get().preferences.edit().remove("refreshToken").commit()
        val signedOut = standIn.viewModel<DrabeRenSettingsViewModel>("no-such-token")
        signedOut.createPartnerInvitation()
        standIn.waitUntil { !signedOut.state.value.isLoading }
        assertNull(signedOut.state.value.inviteUrl)
        assertFalse(signedOut.state.value.isLoading)
    }
}
