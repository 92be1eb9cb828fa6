package nl24.baby.android.tools

import android.app.Application
import androidx.paging.PagingSource
import app.ixmetix.RemoteIxmeTixRepository
import app.ixmetix.result.MatchState
import app.ixmetix.result.Outcome
import app.settings.BirthCardDraft
import app.settings.DrabeRenSettings
import android.os.Looper
import app.ads2.LocaleSettings
import app.ads2.UuidGenerator
import app.analytics.FirebaseTracking
import app.partner.data.RemotePartnershipRepository
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.onboarding.BirthCardReaction
import app.onboarding.FavoritesFilter
import com.google.gson.Gson
import feedtest.SignedIn
import ixmetix.IxmeTixPagingSource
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

/** J57: swiping birth-card designs with a partner, the likes and matches lists and the card settings, through the app's repository and client on the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BirthCardsJobTest {
    private lateinit var server: GraphQLServer

    @Before fun start() { server = GraphQLServer.start(0) }

    @After fun stop() { server.close() }

    private fun repository(token: String) = SignedIn.client(server, token).let { RemoteIxmeTixRepository(it, it) }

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

    private fun cards(repository: RemoteIxmeTixRepository, filter: FavoritesFilter) = runBlocking {
        val page = IxmeTixPagingSource(repository, filter).load(PagingSource.LoadParams.Refresh(null, 20, false))
        (page as PagingSource.LoadResult.Page).data.map { it.id }
    }

    @Test
    fun aCardBothPartnersLikeIsAMatchAndShowsInLikesAndMatches() {
        val me = SignedIn.token(server)
        val partner = SignedIn.token(server)
        partners(me, partner)
        val mine = repository(me)

        assertEquals(MatchState.Updated, runBlocking { repository(partner).sendReaction(arrayListOf("birthcard-1"), "birthcard-1", BirthCardReaction.Like) })
        assertEquals(MatchState.Match, runBlocking { mine.sendReaction(arrayListOf("birthcard-1"), "birthcard-1", BirthCardReaction.Like) })
        assertEquals(listOf("birthcard-1"), cards(mine, FavoritesFilter.Likes))
        assertEquals(listOf("birthcard-1"), cards(mine, FavoritesFilter.Matches))
    }

    /** The card settings chosen on the settings screen's model are saved and come back; the dislikes are reset. */
    @Test
    fun settingsChosenOnTheCardSettingsModelAreSavedAndDislikesAreReset() {
        val client = SignedIn.client(server, SignedIn.token(server))
        val mine = RemoteIxmeTixRepository(client, client)
        val viewModel = DrabeRenSettingsViewModel(LocaleSettings(), mine, RemotePartnershipRepository(UuidGenerator(), client), Dispatchers.IO,
            FirebaseTracking(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())))
        viewModel.updateGender(1)
        viewModel.updateName("Mila")
        viewModel.updateBrotherSister(false)
        viewModel.updateDrabeRenSettings()
        for (i in 1..100) { shadowOf(Looper.getMainLooper()).idle(); if (viewModel.state.value.isSaved) break; Thread.sleep(100) }

        assertEquals(DrabeRenSettings.Loaded(BirthCardDraft(BirthCardDraft.Gender.Girls, "Mila", true, false)), runBlocking { mine.loadPartnerInfo() })

        runBlocking { mine.sendReaction(arrayListOf("birthcard-2"), "birthcard-2", BirthCardReaction.None) }
        assertEquals(Outcome.Success, runBlocking { mine.loadCards() })
    }
}
