package nl24.baby.android.tools

import android.app.Application
import androidx.paging.PagingSource
import app.onboarding.BirthCardReaction
import app.onboarding.FavoritesFilter
import app.ralrimex.FavoriteRalriMexPagingSource
import app.ralrimex.RemoteRalriMexRepository
import app.ralrimex.state.Gender
import app.result.MatchState
import app.analytics.FirebaseTracking
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel
import nl24.baby.android.ui.view.ralrimex.BabyNameDetailsViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel
import app.ralrimex.updateRalriMexSettings
import app.ads2.LocaleSettings
import app.ads2.UuidGenerator
import app.partner.data.RemotePartnershipRepository
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import app.ralrimex.state.NameDetailsState
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import feedtest.SignedIn
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** J53-J55: rating baby names with a partner, the favourites lists, a name's details and a custom name, through the app's repository and client on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BabyNamesJobTest {
    private lateinit var server: GraphQLServer

    @Before fun start() { server = GraphQLServer.start(0) }

    @After fun stop() { server.close() }

    private fun repository(token: String) = SignedIn.client(server, token).let { RemoteRalriMexRepository(it, it) }

    /** Makes the two users partners as the invitation link does: one creates a PARTNER invitation, the other accepts it. */
    private fun partners(inviter: String, invitee: String) {
        val invitation = post(inviter, "mutation(\$i: CreateInvitationInput!) { createInvitation(createInvitation: \$i) { invitation { shareUrl } } }", mapOf("type" to "PARTNER"))
            .let { ((it["createInvitation"] as Map<*, *>)["invitation"] as Map<*, *>)["shareUrl"] as String }.substringAfterLast('/')
        post(invitee, "mutation(\$i: AcceptInvitationInput!) { acceptInvitation(acceptInvitation: \$i) { status } }", mapOf("id" to invitation))
    }

    private fun post(token: String, document: String, input: Map<String, String>): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to document, "variables" to mapOf("i" to input))).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url("/graphql")).header("Authorization", "Bearer $token").post(body).build()
        OkHttpClient().newCall(request).execute().use { return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *> }
    }

    private fun names(repository: RemoteRalriMexRepository, filter: FavoritesFilter) = runBlocking {
        val page = FavoriteRalriMexPagingSource(repository, filter).load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as PagingSource.LoadResult.Page).data.map { it.name }
    }

    @Test
    fun aNameBothPartnersLikeIsAMatchAndShowsInTheirMatches() {
        val me = SignedIn.token(server)
        val partner = SignedIn.token(server)
        partners(me, partner)
        val mine = repository(me)

        assertEquals(MatchState.Updated, runBlocking { mine.addNamesToList(listOf("name-emma"), "name-emma", BirthCardReaction.Like) })
        assertEquals(MatchState.Match, runBlocking { repository(partner).addNamesToList(listOf("name-emma"), "name-emma", BirthCardReaction.Like) })
        assertEquals(listOf("Emma"), names(mine, FavoritesFilter.Matches))
    }

    @Test
    fun aNamesDetailsOpenFromItsIdOnTheDetailsScreenModel() {
        val viewModel = BabyNameDetailsViewModel(SavedStateHandle(mapOf("id" to "name-emma")), Dispatchers.IO, repository(SignedIn.token(server)))
        val shown = runBlocking { withTimeout(10_000) { viewModel.uiState.first { it !is NameDetailsState.Loading } } }
        assertEquals("Emma", (shown as NameDetailsState.Loaded).babyNameDetails.name)
    }

    @Test
    fun aDislikedNameIsNeitherLikedNorMatched() {
        val me = SignedIn.token(server)
        val partner = SignedIn.token(server)
        partners(me, partner)
        runBlocking { repository(partner).addNamesToList(listOf("name-noah"), "name-noah", BirthCardReaction.Like) }
        val mine = repository(me)

        assertEquals(MatchState.Updated, runBlocking { mine.addNamesToList(listOf("name-noah"), "name-noah", BirthCardReaction.Dislike) })
        assertEquals(emptyList<String>(), names(mine, FavoritesFilter.Likes))
        assertEquals(emptyList<String>(), names(mine, FavoritesFilter.Matches))
    }

    @Test
    fun aCustomNameTypedInLowerCaseIsSavedCapitalisedAndFoundBySearch() {
        val mine = repository(SignedIn.token(server))
        val viewModel = BabyNameAddCustomViewModel(Dispatchers.IO, mine, FirebaseTracking(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())))
        viewModel.changeGender(Gender.Girl)
        viewModel.changeName("maartje-lou")
        viewModel.changeName("maartje 2")
        assertEquals("Maartje-Lou", viewModel.uiState.value.name)

        runBlocking {
            val saved = async { viewModel.eventFlow.first() }
            Thread.sleep(200)
            viewModel.submitName()
            withTimeout(10_000) { saved.await() }
        }
        val found = runBlocking { mine.loadSuggestedRalriMex(1, 20, "maa", Gender.Girl) } as app.result.PageState.Page
        assertEquals(listOf("Maartje-Lou"), found.data.map { it.name })
    }

    /** J56: the filters chosen on the settings screen's model are saved and come back; the dislikes are reset. */
    @Test
    fun filtersChosenOnTheSettingsScreenModelAreSavedAndDislikesAreReset() {
        val client = SignedIn.client(server, SignedIn.token(server))
        val mine = RemoteRalriMexRepository(client, client)
        val viewModel = RalriMexSettingsViewModel(LocaleSettings(), mine, RemotePartnershipRepository(UuidGenerator(), client), Dispatchers.IO,
            FirebaseTracking(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())))
        viewModel.updateGender(1)
        viewModel.updateNameLengthLong(false)
        viewModel.updateSurnameVisible(true)
        viewModel.updateSurname("Jansen")
        viewModel.updateRalriMexSettings()
        for (i in 1..100) { shadowOf(Looper.getMainLooper()).idle(); if (viewModel.uiState.value.fieldsChanged) break; Thread.sleep(100) }

        val saved = app.result.Settings(app.result.Settings.Gender.Girls, false, true, true, "Jansen", true)
        assertEquals(app.result.SettingsState.Success(saved), runBlocking { mine.loadDislikedNames() })

        runBlocking { mine.addNamesToList(listOf("name-liam"), "name-liam", BirthCardReaction.Dislike) }
        assertEquals(app.result.FetchResult.Success, runBlocking { mine.resetDislikes() })
    }
}
