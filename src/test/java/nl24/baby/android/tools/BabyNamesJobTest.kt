package nl24.baby.android.tools

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingSource
import app.onboarding.BirthCardReaction
import app.onboarding.FavoritesFilter
import app.ralrimex.FavoriteRalriMexPagingSource
import app.ralrimex.RalriMexRepository
import app.ralrimex.state.Gender
import app.result.MatchState
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import community.StandIn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import org.robolectric.Shadows.shadowOf

/** Rating baby names with a partner, the favourites lists, a name's details, a custom name and the settings, through
 *  the app's container and view-model factory on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class BabyNamesJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    /** The app's repository, signed in as the user of [token]. */
    private fun repository(token: String): RalriMexRepository =
        standIn.container.run { apiStorage.get().saveAccessToken(token); babyRepository.get() }

    private fun user() = standIn.signUp("names${System.nanoTime()}@example.org").first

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

    private fun names(repository: RalriMexRepository, filter: FavoritesFilter) = runBlocking {
        val page = FavoriteRalriMexPagingSource(repository, filter).load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as PagingSource.LoadResult.Page).data.map { it.name }
    }

    /** From the tools tab, past the first-time onboarding, the user likes the deck's first name, which the partner
     *  liked before: the screen shows the match, and the stand-in holds the like. */
    @Test
    fun aNameLikedOnTheDeckThatThePartnerLikedShowsAsAMatch() {
        val me = user()
        val partner = user()
        partners(me, partner)
        runBlocking { repository(partner).rateNames(listOf("name-emma"), "name-emma", BirthCardReaction.Like) }

        val activity = namesDeck(me)
        ToolsScreens.see(standIn, activity, "Emma")
        val matches = FirebaseAnalytics.getInstance(activity).events.count { it.name == "ralrimex_match" }
        ToolsScreens.tap(activity, ToolsScreens.likeButton(standIn, activity))
        ToolsScreens.see(standIn, activity, activity.getString(R.string.baby_names_you_matched))
        assertEquals(listOf("Emma"), names(repository(me), FavoritesFilter.Matches))
        // the match is counted once, however often its card composes
        repeat(20) { ToolsScreens.frames(activity) { true } }
        assertEquals(1, FirebaseAnalytics.getInstance(activity).events.count { it.name == "ralrimex_match" } - matches)

        // the button under the match ends it: the next name can be liked
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.baby_names_hint)))
        ToolsScreens.see(standIn, activity, "Julia")
        ToolsScreens.tap(activity, ToolsScreens.likeButton(standIn, activity))
        ToolsScreens.frames(activity) { "Julia" in names(repository(me), FavoritesFilter.Likes) }
        assertEquals(listOf("Emma", "Julia"), names(repository(me), FavoritesFilter.Likes).sorted())
        ToolsScreens.leave(standIn, activity)
    }

    /** MainActivity for the user of [token] on the names deck: the tools tab, the hub's card, the onboarding's pages. */
    private fun namesDeck(token: String): Activity {
        val activity = standIn.start(token)
        ToolsScreens.openTool(standIn, activity, R.string.tool_title_likes)
        // Next, every tenth frame, until the last page's Start shows (the deck behind may read "Start again"): counted in
        // frames, which a busy machine makes slow
        for (frame in 0 until 100) {
            if ("Start" in standIn.shown(activity)) break
            if (frame % 10 == 0) ToolsScreens.node(standIn, activity, "Next").config[SemanticsActions.OnClick].action!!.invoke()
            ToolsScreens.frames(activity) { true }
        }
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, "Start"))
        return activity
    }

    /** A name liked on the deck shows in the favourites' likes; tapping it opens its details, whose share button
     *  hands the name to the share sheet. */
    @Test
    fun aLikedNameShowsInTheFavouritesAndItsDetailsShareIt() {
        val activity = namesDeck(user())
        ToolsScreens.see(standIn, activity, "Emma")
        ToolsScreens.tap(activity, ToolsScreens.likeButton(standIn, activity))
        ToolsScreens.see(standIn, activity, "Julia")
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.title_birth_cards_favorite_tab)))
        ToolsScreens.see(standIn, activity, "Emma")
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, "Emma"))
        ToolsScreens.see(standIn, activity, "Emma is a popular name.")
        ToolsScreens.see(standIn, activity, activity.getString(R.string.gender_girl))

        ToolsScreens.tap(activity, ToolsScreens.unlabelled(standIn, activity).minBy { it.boundsInRoot.top })
        val shared = shadowOf(activity.application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(activity.getString(R.string.inviteYourLoveOrTryFindName, "Emma"), shared.getStringExtra(Intent.EXTRA_TEXT))
        ToolsScreens.leave(standIn, activity)
    }

    @Test
    fun aDislikedNameIsNeitherLikedNorMatched() {
        val me = user()
        val partner = user()
        partners(me, partner)
        runBlocking { repository(partner).rateNames(listOf("name-noah"), "name-noah", BirthCardReaction.Like) }
        val mine = repository(me)

        assertEquals(MatchState.Updated, runBlocking { mine.rateNames(listOf("name-noah"), "name-noah", BirthCardReaction.Dislike) })
        assertEquals(emptyList<String>(), names(mine, FavoritesFilter.Likes))
        assertEquals(emptyList<String>(), names(mine, FavoritesFilter.Matches))
    }

    /** From the favourites' "add a name", a girl's name typed in lower case shows capitalised (a digit is refused) and
     *  is saved on the stand-in, where a search finds it. */
    @Test
    fun aCustomNameTypedInLowerCaseIsSavedCapitalisedAndFoundBySearch() {
        val activity = namesDeck(user())
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.title_birth_cards_favorite_tab)))
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.top_banner_favorites_add_custom_title)))
        ToolsScreens.see(standIn, activity, activity.getString(R.string.enter_name))
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.baby_name_female)))
        type(activity, "mi")
        ToolsScreens.see(standIn, activity, "Mila")
        type(activity, "maartje-lou")
        type(activity, "maartje 2")
        ToolsScreens.see(standIn, activity, "Maartje-Lou")
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.save_custom_name)))

        ToolsScreens.frames(activity) { found("maa") == listOf("Maartje-Lou") }
        assertEquals(listOf("Maartje-Lou"), found("maa"))
        ToolsScreens.leave(standIn, activity)
    }

    private fun found(search: String) =
        (runBlocking { standIn.container.babyRepository.get().loadSuggestedRalriMex(1, 20, search, Gender.Girl) } as app.result.PageState.Page).data.map { it.name }

    /** Types [text] into the screen's text field, as the keyboard would. */
    private fun type(activity: Activity, text: String) {
        val field = standIn.nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ToolsScreens.frames(activity) { true }
    }

    /** On the settings screen, opened from the deck's top bar, the user resets the dislikes (after the confirmation)
     *  and keeps girls' names that aren't long: the stand-in deals the disliked name again and holds the filters. */
    @Test
    fun filtersChosenOnTheSettingsScreenAreSavedAndDislikesAreReset() {
        val me = user()
        runBlocking { repository(me).rateNames(listOf("name-emma"), "name-emma", BirthCardReaction.Dislike) }
        val activity = namesDeck(me)
        ToolsScreens.see(standIn, activity, "Julia")
        ToolsScreens.tap(activity, standIn.nodes(activity).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Information") })
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.settings__reset)))
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.reset_data_confirm_label)))
        ToolsScreens.frames(activity) { "name-emma" in feed(me) }
        assertTrue("name-emma" in feed(me))

        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.gender_girl)))
        ToolsScreens.tap(activity, standIn.nodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox })
        ToolsScreens.tap(activity, ToolsScreens.node(standIn, activity, activity.getString(R.string.create_your_top_3)))
        val saved = app.result.SettingsState.Success(app.result.Settings(app.result.Settings.Gender.Girls, false, true, true, "", false))
        ToolsScreens.frames(activity) { runBlocking { repository(me).loadSettings() } == saved }
        assertEquals(saved, runBlocking { repository(me).loadSettings() })
        ToolsScreens.leave(standIn, activity)
    }

    /** The names feed outlives a dropped socket: it subscribes again instead of ending. */
    @Test
    fun theNameFeedSubscribesAgainWhenItsSocketDrops() {
        val flow = repository(user()).getNameFeedFlow()
        val names = CompletableDeferred<Unit>()
        val feed = CoroutineScope(Dispatchers.IO).launch { flow.collect { names.complete(Unit) } }
        runBlocking { withTimeout(10_000) { names.await() } }
        standIn.server.close()
        Thread.sleep(1_000)
        assertTrue(feed.isActive)
        feed.cancel()
    }

    private fun feed(token: String) = (standIn.post(token, "{ babyNameFeed { id } }", emptyMap())["babyNameFeed"] as List<*>).map { (it as Map<*, *>)["id"] }
}
