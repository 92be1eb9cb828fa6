package nl24.baby.android.tools

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingSource
import app.ixmetix.IxmeTixRepository
import app.onboarding.BirthCardReaction
import app.onboarding.FavoritesFilter
import app.settings.BirthCardDraft
import app.settings.DrabeRenSettings
import com.google.gson.Gson
import community.StandIn
import community.views
import ixmetix.IxmeTixPagingSource
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Swiping birth-card designs with a partner, the likes and matches lists and the card settings, through the app's
 *  container and view-model factory on the stand-in; the region-switch prompt that a device in another region shows first. */
@RunWith(RobolectricTestRunner::class)
class BirthCardsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    /** The app's repository, signed in as the user of [token]. */
    private fun repository(token: String): IxmeTixRepository =
        standIn.container.run { apiStorage.get().saveAccessToken(token); messageRepository.get() }

    private fun user() = standIn.signUp("cards${System.nanoTime()}@example.org").first

    /** Makes the two users partners as the invitation link does: one creates a PARTNER invitation, the other accepts it. */
    private fun partners(inviter: String, invitee: String) {
        val invitation = post(inviter, "mutation(\$i: CreateInvitationInput!) { createInvitation(createInvitation: \$i) { invitation { shareUrl } } }", mapOf("type" to "PARTNER"))
            .let { ((it["createInvitation"] as Map<*, *>)["invitation"] as Map<*, *>)["shareUrl"] as String }.substringAfterLast('/')
        post(invitee, "mutation(\$i: AcceptInvitationInput!) { acceptInvitation(acceptInvitation: \$i) { status } }", mapOf("id" to invitation))
    }

    private fun post(token: String, document: String, input: Map<String, String>): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to document, "variables" to mapOf("i" to input))).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(standIn.server.url("/graphql")).header("Authorization", "Bearer $token").post(body).build()
        OkHttpClient().newCall(request).execute().use { return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *> }
    }

    private fun cards(repository: IxmeTixRepository, filter: FavoritesFilter) = runBlocking {
        val page = IxmeTixPagingSource(repository, filter).load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as PagingSource.LoadResult.Page).data.map { it.id }
    }

    /** MainActivity for the user of [token] on the card deck: the tools tab, the hub's card, the first-time onboarding's
     *  pages (the deck opens it while the user hasn't seen it). */
    private fun cardsDeck(token: String): android.app.Activity {
        val activity = standIn.start(token)
        ToolsScreens.openTool(standIn, activity, R.string.tool_title_baby_suggestions)
        ToolsScreens.see(standIn, activity, activity.getString(R.string.ixmetix_onboarding_swipe_title))
        repeat(2) { ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.onboarding_action_next))) }
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.onboarding_action_finish)))
        ToolsScreens.see(standIn, activity, activity.getString(R.string.babycards_order_card))
        return activity
    }

    /** From the tools tab, past the onboarding, the user likes the deck's first card, which moves the deck on, then the second,
     *  which the partner liked before: the screen shows the match with the partner's name, and the second card is in the
     *  user's matches, both in the likes. */
    @Test
    fun aCardLikedOnTheDeckThatThePartnerLikedShowsAsAMatch() {
        val me = user()
        val partner = user()
        partners(me, partner)
        val (first, second) = feed(me).map { it as String }
        runBlocking { repository(partner).sendReaction(arrayListOf(second), second, BirthCardReaction.Like) }

        val activity = cardsDeck(me)
        val mine = repository(me)
        ToolsScreens.tap(activity, ToolsScreens.likeButton(standIn, activity))
        ToolsScreens.frames(activity) { cards(mine, FavoritesFilter.Likes).isNotEmpty() }
        repeat(2) { ToolsScreens.frames(activity) { true } } // the buttons recompose with the next front card
        ToolsScreens.tap(activity, ToolsScreens.likeButton(standIn, activity))
        ToolsScreens.see(standIn, activity, activity.getString(R.string.babycards_match_text, (standIn.post(partner, "{ me { username } }", emptyMap())["me"] as Map<*, *>)["username"]))
        ToolsScreens.see(standIn, activity, activity.getString(R.string.babycards_order_match))
        assertEquals(setOf(first, second), cards(mine, FavoritesFilter.Likes).toSet())
        assertEquals(listOf(second), cards(mine, FavoritesFilter.Matches))
        ToolsScreens.leave(standIn, activity)
    }

    /** The card settings, opened from the deck's top bar: the dislikes reset (after the prompt), so the stand-in deals the
     *  disliked card again; then a girl named Mila, no sibling cards, saved on the stand-in. */
    @Test
    fun settingsChosenOnTheCardSettingsScreenAreSavedAndDislikesAreReset() {
        val me = user()
        runBlocking { repository(me).sendReaction(arrayListOf("birthcard-1"), "birthcard-1", BirthCardReaction.Dislike) }
        val activity = cardsDeck(me)
        ToolsScreens.tap(activity, standIn.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Information") })
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.settings__reset)))
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.voc_on_ok)))
        ToolsScreens.frames(activity) { "birthcard-1" in feed(me) }
        assertEquals(true, "birthcard-1" in feed(me))
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.gender_girl)))
        val name = standIn.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        name.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Mila"))
        ToolsScreens.tap(activity, standIn.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox }[1])
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.title_save)))
        val saved = DrabeRenSettings.Loaded(BirthCardDraft(BirthCardDraft.Gender.Girls, "Mila", true, false))
        ToolsScreens.frames(activity) { runBlocking { repository(me).loadSettings() } == saved }
        assertEquals(saved, runBlocking { repository(me).loadSettings() })

        ToolsScreens.leave(standIn, activity)
    }

    /** On a German device, the start offers an account whose region is NL_NL the switch to German; after "Not now" the
     *  card deck still loads, with its onboarding. */
    @Test
    @Config(qualifiers = "de-rDE")
    fun aDeviceInAnotherRegionIsOfferedTheSwitchAndTheDeckStillLoads() {
        val activity = standIn.start(user())
        standIn.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        val texts = views(prompt.window!!.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        val words = listOf(R.string.alert_dialog_region_switch_title, R.string.alert_dialog_region_switch_dismiss, R.string.alert_dialog_region_switch_confirm)
        assertTrue("$texts", texts.containsAll(words.map(activity::getString)))
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ToolsScreens.openTool(standIn, activity, R.string.tool_title_baby_suggestions)
        ToolsScreens.see(standIn, activity, activity.getString(R.string.ixmetix_onboarding_swipe_title))
        ToolsScreens.leave(standIn, activity)
    }

    private fun feed(token: String) = (standIn.post(token, "{ birthCardFeed { id } }", emptyMap())["birthCardFeed"] as List<*>).map { (it as Map<*, *>)["id"] }
}
