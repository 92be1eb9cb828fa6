package nl24.baby.android.ui.view.friends

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.friends.invite.LoadInvitationCoroutine
import app.friends.invite.createInvitationLink
import community.StandIn
import invitation.FriendsUiState.LinkKind
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import nl24.baby.android.activity.main.fragment.friends.FriendsListJobTest.Companion.listed
import nl24.baby.android.activity.main.fragment.friends.FriendsViewModel
import nl24.baby.android.tools.ToolsScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The chat tab's "add a friend via a link" opens the share screen, whose button makes a friend-invite link and hands it
 * to the share sheet (signed out, the screen's model shows an error instead); the link, handed to another user's running
 * MainActivity, opens the received-link screen, whose sheet's accept makes the two friends; one's own link is refused, a
 * link with an unknown code shows an error prompt whose button leaves the screen, and a link that is no invitation shows
 * as a plain link.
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
        val activity = standIn.start(inviter)
        standIn.open(activity, R.id.chatsFragment)
        shadowOf(activity).clickMenuItem(R.id.add)
        standIn.idle()
        standIn.tap(activity, activity.getString(R.string.create_link))
        val link = shared(standIn)
        val code = link.substringAfterLast('/')
        standIn.waitUntil { standIn.container.cacheStore.get().tag == inviterId } // no late id of mine after the invitee's start

        val invitees = openLink(standIn, invitee, link)
        val theirs = invitees.get()
        ToolsScreens.tap(theirs, ToolsScreens.node(standIn, theirs, theirs.getString(R.string.accept_friend)))
        ToolsScreens.frames(theirs) { standIn.data(inviter, "{ friendship(friendship: {userId: \"$inviteeId\"}) { id } }", emptyMap())?.get("friendship") != null }
        close(standIn, invitees)

        // A link with an unknown code shows the error prompt, whose button leaves the screen.
        val unknown = openLink(standIn, invitee, link.substringBeforeLast('/') + "/no-such-invitation")
        val screen = unknown.get()
        ToolsScreens.see(standIn, screen, screen.getString(R.string.generic_error))
        ToolsScreens.tap(screen, ToolsScreens.node(standIn, screen, screen.getString(R.string.action_retry)))
        ToolsScreens.frames(screen) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        close(standIn, unknown)
        assertEquals(listOf(inviteeId), listed(standIn, standIn.viewModel<FriendsViewModel>(inviter)))
        val mine = received(inviter, inviterId, code)
        assertNull(mine.uiState.value.invitation)
        assertEquals(LinkKind.INVITED_YOURSELF, mine.uiState.value.linkKind)

        // Signed out (no session left to refresh), no link is made: the share screen shows its error.
        standIn.container.apiStorage.get().preferences.edit().remove("refreshToken").commit()
        val refused = standIn.viewModel<CreateFriendshipViewModel>("no-such-token")
        refused.createInvitationLink()
        assertTrue(refused.uiState.value.isError)
        assertFalse(refused.uiState.value.isLoading)
        assertNull(refused.uiState.value.shareLinkCreated)
    }

    companion object {
        /** The link in the text that the app handed to the share sheet. */
        fun shared(standIn: StandIn): String {
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            var chooser: Intent? = null
            standIn.waitUntil {
                while (chooser == null) chooser = (app.nextStartedActivity ?: break).takeIf { it.action == Intent.ACTION_CHOOSER }
                chooser != null
            }
            return Regex("http\\S+").find(chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!)!!.value
        }

        /** MainActivity of the user of [token] (signed in anew: no earlier user's session or id), running, handed [link] as a
         *  tapped link reaches it (onNewIntent). The received-link screen's popup asks for a frame after each frame, so until
         *  [close] frames come only as ToolsScreens.frames moves the clock. */
        fun openLink(standIn: StandIn, token: String, link: String): ActivityController<MainActivity> {
            standIn.container.apiStorage.get().preferences.edit().remove("refreshToken").commit()
            standIn.container.cacheStore.get().tag = null
            standIn.container.apiStorage.get().saveAccessToken(token)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            ShadowChoreographer.setPaused(true)
            return controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }

        /** Ends the activity of [openLink] and runs its last frames, so that no frame stays asked of Compose's main
         *  dispatcher, which later tests of the JVM share. */
        fun close(standIn: StandIn, controller: ActivityController<MainActivity>) {
            controller.pause().stop().destroy()
            ToolsScreens.frames(controller.get()) { true }
            ShadowChoreographer.setPaused(false)
            standIn.idle()
        }
    }
}
