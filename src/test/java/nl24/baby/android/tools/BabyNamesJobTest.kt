package nl24.baby.android.tools

import androidx.paging.PagingSource
import app.onboarding.BirthCardReaction
import app.onboarding.FavoritesFilter
import app.ralrimex.FavoriteRalriMexPagingSource
import app.ralrimex.RalriMexRepository
import app.ralrimex.state.Gender
import app.ralrimex.state.NameDetailsState
import app.ralrimex.updateRalriMexSettings
import app.result.MatchState
import com.google.gson.Gson
import community.StandIn
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl24.baby.android.AppStart
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel
import nl24.baby.android.ui.view.ralrimex.BabyNameDetailsViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J53-J56: rating baby names with a partner, the favourites lists, a name's details, a custom name and the settings, through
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

    @Test
    fun aNameBothPartnersLikeIsAMatchAndShowsInTheirMatches() {
        val me = user()
        val partner = user()
        partners(me, partner)

        assertEquals(MatchState.Updated, runBlocking { repository(me).addNamesToList(listOf("name-emma"), "name-emma", BirthCardReaction.Like) })
        assertEquals(MatchState.Match, runBlocking { repository(partner).addNamesToList(listOf("name-emma"), "name-emma", BirthCardReaction.Like) })
        assertEquals(listOf("Emma"), names(repository(me), FavoritesFilter.Matches))
    }

    @Test
    fun aNamesDetailsOpenFromItsIdOnTheDetailsScreenModel() {
        val viewModel = standIn.viewModel<BabyNameDetailsViewModel>(user(), "id" to "name-emma")
        val shown = runBlocking { withTimeout(10_000) { viewModel.uiState.first { it !is NameDetailsState.Loading } } }
        assertEquals("Emma", (shown as NameDetailsState.Loaded).babyNameDetails.name)
    }

    @Test
    fun aDislikedNameIsNeitherLikedNorMatched() {
        val me = user()
        val partner = user()
        partners(me, partner)
        runBlocking { repository(partner).addNamesToList(listOf("name-noah"), "name-noah", BirthCardReaction.Like) }
        val mine = repository(me)

        assertEquals(MatchState.Updated, runBlocking { mine.addNamesToList(listOf("name-noah"), "name-noah", BirthCardReaction.Dislike) })
        assertEquals(emptyList<String>(), names(mine, FavoritesFilter.Likes))
        assertEquals(emptyList<String>(), names(mine, FavoritesFilter.Matches))
    }

    @Test
    fun aCustomNameTypedInLowerCaseIsSavedCapitalisedAndFoundBySearch() {
        val viewModel = standIn.viewModel<BabyNameAddCustomViewModel>(user())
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
        val found = runBlocking { standIn.container.babyRepository.get().loadSuggestedRalriMex(1, 20, "maa", Gender.Girl) } as app.result.PageState.Page
        assertEquals(listOf("Maartje-Lou"), found.data.map { it.name })
    }

    /** J56: the filters chosen on the settings screen's model are saved and come back; the dislikes are reset. */
    @Test
    fun filtersChosenOnTheSettingsScreenModelAreSavedAndDislikesAreReset() {
        val viewModel = standIn.viewModel<RalriMexSettingsViewModel>(user())
        viewModel.updateGender(1)
        viewModel.updateNameLengthLong(false)
        viewModel.updateSurnameVisible(true)
        viewModel.updateSurname("Jansen")
        viewModel.updateRalriMexSettings()
        standIn.waitUntil { viewModel.uiState.value.fieldsChanged }

        val mine = standIn.container.babyRepository.get()
        val saved = app.result.Settings(app.result.Settings.Gender.Girls, false, true, true, "Jansen", true)
        assertEquals(app.result.SettingsState.Success(saved), runBlocking { mine.loadDislikedNames() })

        runBlocking { mine.addNamesToList(listOf("name-liam"), "name-liam", BirthCardReaction.Dislike) }
        assertEquals(app.result.FetchResult.Success, runBlocking { mine.resetDislikes() })
    }
}
