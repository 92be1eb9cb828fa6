package nl24.baby.android.activity.main.fragment.feed

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerViewModel
import nl24.baby.android.activity.main.fragment.diary_card.BraveVanViewModel
import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.test.core.app.ApplicationProvider
import app.feed.screen.CampaignNameHandler
import app.injection.DependencyContainer
import app.injection.SingletonComponentImpl
import app.injection.ViewModelCImpl
import app.model.DaySeparator
import app.model.FeedItem as TodayItem
import app.model.QuestionData
import app.network.TokenStorage
import app.register.CheckCampaignParticipation
import community.StandIn
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import nl24.baby.android.R
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.SubmitBraveVanCoroutine
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments
import nl24.baby.android.activity.main.MainActivity
import nl24.baby.android.activity.main.fragment.pelrivo.PelrivoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The feed and diary jobs (J21, J23-J32) as the app joins them: BabyApplication from the manifest, its
 * DependencyContainer, the view models from ViewModelCImpl with the screen's arguments, the GraphQL stand-in on the
 * port the app's graphql_authority names, a user signed in through the app's token preferences.
 */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {
    private lateinit var standIn: StandIn
    private lateinit var token: String
    private lateinit var me: String
    private val app get() = ApplicationProvider.getApplicationContext<BabyApplication>()

    @Before fun signIn() {
        // Waits for the port the app's graphql_authority names (other test runs on this machine may hold it).
        waitFor(120_000) { runCatching { standIn = StandIn(AppStart.PORT) }.isSuccess }
        val (refresh, access, id) = signUp("feed@example.org")
        token = access
        me = id
        app.getSharedPreferences("nl24.baby.android.preferences.api", 0).edit()
            .putString("refreshToken", refresh).putString(TokenStorage.ACCESS_TOKEN_KEY, token).commit()
        // The 3-D viewer's key the Today tab reads from the manifest's meta-data (the lead's manifest: NEEDS.md).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            bundleOf("com.pelrivo.humansdk.API_KEY" to "stand-in")
    }

    @After fun stop() = standIn.close()

    /** J21: the Today tab's feed shows the selected child's cards up to its age, with day separators. */
    @Test
    fun todayFeedShowsTheChildsCardsUpToItsAge() {
        val child = child("Sam", LocalDate.now().minusDays(20))
        val items = feedOf(child)
        val cards = items.filterIsInstance<TodayItem>().map { it.cardId }
        assertTrue(cards.toString(), cards.containsAll(listOf("card-text-14", "card-poll-14", "card-text-7", "card-text-0")))
        assertTrue(cards.toString(), "card-text-21" !in cards)
        assertTrue(items.toString(), items.any { it is DaySeparator })
    }

    /** J23: a poll answered on the today feed is the child's answer when the feed loads again. */
    @Test
    fun pollAnswerIsShownWhenTheFeedLoadsAgain() {
        val child = child("Sam", LocalDate.now().minusDays(20))
        val poll = feedOf(child).filterIsInstance<QuestionData>().single { it.cardId == "card-poll-14" }
        assertEquals(null, poll.pollAnswer)

        val given = runBlocking { todayTab(standIn.start(token)).todayViewModel.answerPoll(poll, poll.pollAnswers[1], child) }
        assertEquals("poll-14-b", given.pollQuestionId)
        val again = feedOf(child).filterIsInstance<QuestionData>().single { it.cardId == "card-poll-14" }
        assertEquals("poll-14-b", again.pollAnswer?.pollQuestionId)
    }

    /** J24: joining the campaign the Today tab's feed offers makes the user a participant, as the check reads back. */
    @Test
    fun campaignIsJoinedFromTheFeed() {
        val viewModel = todayTab(standIn.start(token)).campaignViewModel
        viewModel.viewModelScope.launch(block = CheckCampaignParticipation(viewModel, "BABY_BOX"))
        standIn.waitUntil { !viewModel.campaignState.value.isLoading }
        assertEquals(false, viewModel.campaignState.value.campaignJoiningCompleted)

        CampaignNameHandler(viewModel).invoke("BABY_BOX", "BABY_BOX")
        standIn.waitUntil { viewModel.campaignState.value.campaignJoiningCompleted == true }

        val again = viewModels()._campaignViewModel.get()
        again.viewModelScope.launch(block = CheckCampaignParticipation(again, "BABY_BOX"))
        waitFor { again.campaignState.value.campaignJoiningCompleted == true }
    }

    /** J25: the feed's 3-D model card opens the viewer, which loads the model it was asked for into its WebView. */
    @Test
    fun modelViewerLoadsTheAskedModel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // As the feed's pelrivo card navigates (FeedComposeContent's pelrivoNavigator).
        host.navController.navigate(R.id.fragment_pelrivo, bundleOf("nl24.baby.android.pelrivo_id" to "model-heart"))
        shadowOf(Looper.getMainLooper()).idle()

        val viewer = host.childFragmentManager.primaryNavigationFragment as PelrivoFragment
        val page = shadowOf(viewer.binding.container.getChildAt(viewer.binding.container.childCount - 1) as WebView).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("model-heart"))
    }

    /** J26: a diary card made on the create screen is saved for the child with its photo uploaded. */
    @Test
    fun diaryCardIsCreatedWithItsPhoto() {
        val child = child("Sam", LocalDate.now().minusDays(20))
        val viewModel = viewModels("childId" to child, "diaryMoment" to DiaryMoments.MILESTONE_CHILD)._braveVanCreateEditViewModel.get()
        waitFor { !viewModel.state.value.isLoading }
        viewModel.uiState.update { it.copy(title = "First bath") }
        viewModel.viewModelScope.launch(block = SubmitBraveVanCoroutine(viewModel, arrayListOf(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))))
        waitFor { viewModel.saveResult.value != null }

        val id = viewModel.saveResult.value!!.first!!.id
        val card = card(id)
        assertEquals("First bath", card["title"])
        assertEquals(1, (card["images"] as List<*>).size)
        assertEquals(true, viewModel.saveResult.value!!.second)
    }

    /** J27: editing a card saves its new title and deletes the photo taken off it. */
    @Test
    fun diaryCardIsEditedAndLosesARemovedPhoto() {
        val child = child("Sam", LocalDate.now().minusDays(20))
        val id = braveVan(child, "Walk", "img-a", "img-b")
        val viewModel = viewModels("id" to id)._braveVanCreateEditViewModel.get()
        waitFor { !viewModel.state.value.isLoading }
        assertEquals("Walk", viewModel.state.value.title)
        assertEquals(2, viewModel.state.value.imageFilePathsRemote.size)

        // As the photo list's remove button does (BraveVanCreateEditFragment.imageRemoveListener).
        val removed = viewModel.state.value.imageFilePathsRemote.first()
        viewModel.entries[removed.toString()]?.let { viewModel.items.add(it) }
        viewModel.uiState.update { it.copy(title = "Long walk", imageFilePathsRemote = it.imageFilePathsRemote - removed) }
        viewModel.viewModelScope.launch(block = SubmitBraveVanCoroutine(viewModel, arrayListOf()))
        waitFor { viewModel.saveResult.value != null }

        val card = card(id)
        assertEquals("Long walk", card["title"])
        assertEquals(1, (card["images"] as List<*>).size)
        assertEquals(false, viewModel.saveResult.value!!.second)
    }

    /** J28: a card row on the own profile opens the card screen, which shows the card. */
    @Test
    fun diaryCardIsShown() {
        val child = child("Sam", LocalDate.now().minusDays(20))
        braveVan(child, "Walk", type = "EVENT")
        val activity = standIn.start(token)
        standIn.open(activity, R.id.cardsOverviewFragment)
        rows(activity) { "Walk" in standIn.shown(activity) }
        standIn.tap(activity, "Walk")
        assertEquals(R.id.braveVanFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // The card screen's own view model (its layout binds the title nowhere yet: README).
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val viewModel = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[BraveVanViewModel::class.java]
        standIn.waitUntil { viewModel.braveVanLiveData.value != null }
        assertEquals("Walk", viewModel.braveVanLiveData.value!!.title)
    }

    /** J30 and J29: a friend's diary card shows in the friends hub's feed; its like button likes it, and unlikes it again. */
    @Test
    fun friendsCardIsInTheFriendsFeedAndIsLikedAndUnliked() {
        val (_, friendToken, friendId) = signUp("friend@example.org")
        standIn.befriend(token, friendId, friendToken, me)
        val card = braveVan(child("Kim", LocalDate.now().minusDays(40), friendToken), "Kim's first smile", owner = friendToken, type = "EVENT")
        val activity = standIn.start(token)
        standIn.open(activity, R.id.chatsFragment)
        rows(activity) { "Kim's first smile" in standIn.shown(activity) }

        standIn.tap(activity, "0")
        standIn.waitUntil { like(card)["likeCount"] == 1.0 }
        assertTrue(like(card)["like"] != null)
        rows(activity) { "1" in standIn.shown(activity) }
        standIn.tap(activity, "1")
        standIn.waitUntil { like(card)["likeCount"] == 0.0 }
    }

    private fun like(card: String) = post(token, "query(\$id: ID!) { braveVan(id: \$id) { likeCount like { id } } }", mapOf("id" to card))["braveVan"] as Map<*, *>

    /** Lays out the shown lists (Robolectric runs no layout pass of its own) until [done]. */
    private fun rows(activity: Activity, done: () -> Boolean) {
        standIn.waitUntil {
            views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
                it.layout(it.left, it.top, it.right, it.top + it.measuredHeight)
            }
            done()
        }
        assertTrue(standIn.shown(activity).toString(), done())
    }

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    /** The Today tab, as the bottom bar's first item opens it. */
    private fun todayTab(activity: MainActivity): FeedFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.blogFragment
        standIn.idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as FeedFragment
    }

    /** J31: a child-picture row on the own profile opens the growth viewer, which pages through the child's baby photos, oldest card's photos included, and no belly or other child's photos. */
    @Test
    fun growthViewerShowsTheChildsPhotos() {
        val child = child("Sam", LocalDate.now().minusDays(60))
        braveVan(child, "Week 1", "img-1", date = LocalDate.now().minusDays(50))
        braveVan(child, "Week 5", "img-5a", "img-5b", date = LocalDate.now().minusDays(25))
        braveVan(child, "Belly", "img-belly", type = "BELLY_PICTURE")
        braveVan(child("Kim", LocalDate.now().minusDays(90)), "Kim", "img-kim")
        val activity = standIn.start(token)
        standIn.open(activity, R.id.cardsOverviewFragment)
        rows(activity) { "Week 5" in standIn.shown(activity) }
        standIn.tap(activity, "Week 5")

        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val viewModel = ViewModelProvider(host.childFragmentManager.primaryNavigationFragment!!)[DorraRoViewerViewModel::class.java]
        standIn.waitUntil { viewModel.stateFlow.value.items.isNotEmpty() && !viewModel.stateFlow.value.isLoading }
        val state = viewModel.stateFlow.value
        assertEquals(3, state.items.size)
        assertTrue(state.isEndReached)
        assertTrue(state.items.all { it.child.name == "Sam" })
        standIn.idle()
    }

    /** The today feed the Today tab loads for [child] (the feed picks the first child: [child] is the only one). */
    private fun feedOf(child: String): List<Any> {
        val viewModel = todayTab(standIn.start(token)).todayViewModel
        standIn.waitUntil { viewModel.state.value.selectedChild?.id == child }
        return collect(viewModel.feed)
    }

    /** J32: the full-screen viewer first shows the card's images it was handed, then the card's high-resolution files. */
    @Test
    fun imagesViewerSwapsInTheHighResolutionImages() {
        val card = braveVan(child("Sam", LocalDate.now().minusDays(20)), "Walk", "img-a", "img-b")
        val viewModel = viewModels()._imagesViewerViewModel.get()
        viewModel.loadArguments(bundleOf("urls" to arrayOf("thumb-a"), "braveVanId" to card))
        assertEquals("thumb-a", viewModel.images.value!!.single().url)

        waitFor { viewModel.images.value!!.size == 2 }
        val files = viewModel.images.value!!.map { it.url }
        assertTrue(files.toString(), files[0].contains("img-a") && files[1].contains("img-b"))
    }

    private fun viewModels(vararg args: Pair<String, Any?>): ViewModelCImpl {
        val container = app.c() as DependencyContainer
        return ViewModelCImpl(container, SingletonComponentImpl(container), SavedStateHandle(mapOf(*args)))
    }

    /** What a list screen shows of [pages]: its first pages, presented as the app's paging adapters present them. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> collect(pages: Flow<PagingData<T>>, callback: DiffUtil.ItemCallback<T> = Same as DiffUtil.ItemCallback<T>): List<T> {
        val differ = AsyncPagingDataDiffer(callback, StandIn.NoUpdates, Dispatchers.Main, Dispatchers.IO)
        var failed: CombinedLoadStates? = null
        differ.addLoadStateListener { failed = it }
        val job = CoroutineScope(Dispatchers.Main).launch { pages.collectLatest { differ.submitData(it) } }
        try {
            waitFor { (failed?.refresh as? LoadState.Error)?.let { throw it.error }; differ.snapshot().items.isNotEmpty() }
            return differ.snapshot().items
        } finally {
            job.cancel()
        }
    }

    private object Same : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    private fun waitFor(millis: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + millis
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // ---- the stand-in's data, as other users and earlier sessions left it

    private fun signUp(email: String): Triple<String, String, String> {
        val refresh = post(null, "mutation(\$s: SignUpInput!) { signUp(signUp: \$s) { refreshToken { value } } }",
            mapOf("s" to mapOf("email" to email, "password" to "secret12"))).at("signUp", "refreshToken", "value")
        val access = post(null, "query(\$a: AccessTokenInput!) { accessToken(accessToken: \$a) { value } }",
            mapOf("a" to mapOf("refreshToken" to refresh))).at("accessToken", "value")
        return Triple(refresh, access, post(access, "{ me { id } }", emptyMap()).at("me", "id"))
    }

    private fun child(name: String, born: LocalDate, owner: String = token): String =
        post(owner, "mutation(\$c: CreateChildInput!) { createChild(createChild: \$c) { child { id } } }",
            mapOf("c" to mapOf("name" to name, "dateOfBirth" to born.toString(), "gender" to "BOY"))).at("createChild", "child", "id")

    private fun braveVan(child: String, title: String, vararg images: String, owner: String = token, date: LocalDate = LocalDate.now().minusDays(1), type: String = "CHILD_PICTURE"): String {
        val id = post(owner, "mutation(\$b: CreateBraveVanInput!) { createBraveVan(createBraveVan: \$b) { braveVan { id } } }",
            mapOf("b" to mapOf("childId" to child, "type" to type, "title" to title, "dateAt" to date.toString()))).at("createBraveVan", "braveVan", "id")
        for (image in images) {
            post(owner, "mutation(\$i: CreateDiaryImageInput) { createDiaryImage(createDiaryImage: \$i) { id } }",
                mapOf("i" to mapOf("id" to image, "cardId" to id, "width" to 800, "height" to 600)))
        }
        return id
    }

    private fun card(id: String): Map<*, *> =
        post(token, "query(\$id: ID!) { braveVan(id: \$id) { title ... on ChildPictureBraveVan { images { id } } } }", mapOf("id" to id))["braveVan"] as Map<*, *>

    private fun post(token: String?, document: String, variables: Map<String, Any?>) = standIn.post(token, document, variables)

    private fun Any?.at(vararg keys: String): String = keys.fold(this) { node, key -> (node as Map<*, *>)[key] } as String
}
