package nl24.baby.android.activity.main.fragment.feed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerViewModel
import android.os.Looper
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.dialogs.ImageItem
import app.dialogs.ImageUploadObserver
import app.injection.DependencyContainer
import app.injection.SingletonComponentImpl
import app.injection.ViewModelCImpl
import app.network.TokenStorage
import community.StandIn
import community.frame
import community.views
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import nl24.baby.android.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import nl24.baby.android.activity.diary_card_create_edit.BraveVanCreateEditActivity
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder

/**
 * The feed and diary jobs as the app joins them: BabyApplication from the manifest, its
 * DependencyContainer, the view models from ViewModelCImpl with the screen's arguments, the GraphQL stand-in on the
 * test port the app's graphql_authority is pointed at, a user signed in through the app's token preferences.
 */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest {
    private lateinit var standIn: StandIn
    private lateinit var token: String
    private lateinit var me: String
    private val app get() = ApplicationProvider.getApplicationContext<BabyApplication>()

    @Before fun signIn() {
        standIn = StandIn(AppStart.PORT)
        val (refresh, access, id) = signUp("feed@example.org")
        token = access
        me = id
        app.getSharedPreferences("nl24.baby.android.preferences.api", 0).edit()
            .putString("refreshToken", refresh).putString(TokenStorage.ACCESS_TOKEN_KEY, token).commit()
        // The 3-D viewer's key the Today tab reads from the manifest's meta-data (the lead's manifest: NEEDS.md).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            bundleOf("com.pelrivo.humansdk.API_KEY" to "stand-in")
    }

    private var shown: Activity? = null

    /** Takes the Today tab's screen off the window (its compositions end) and runs their last frames, so that no Compose
     *  frame is left queued for the next test: Robolectric would drop it, and Compose's one main dispatcher would wait on
     *  it for good. */
    @After fun stop() {
        standIn.takeDown(shown)
        standIn.close()
    }

    /** The Today tab shows the child's feed, newest day first down to its birth, under the child picker. */
    @Test
    fun todayFeedShowsTheChildsCardsUpToItsAge() {
        child("Sam", LocalDate.now().minusDays(20))
        val activity = todayTab(standIn.start(token))
        scrollTo(activity, "Day 0")
        assertTrue(standIn.shown(activity).toString(), "Sam" in standIn.shown(activity) && standIn.shown(activity).none { "Day 21" in it })
    }

    /** A poll answer tapped on the Today tab shows the poll's results, the vote among them, where the feed stands, and
     *  is the child's answer on the stand-in. */
    @Test
    fun pollAnswerIsShownWhereTheFeedStands() {
        val child = child("Sam", LocalDate.now().minusDays(20))
        val activity = todayTab(standIn.start(token))
        scrollTo(activity, "Tired")
        standIn.tap(activity, "Tired")
        // the poll's results with this vote, the only one, once the card is read again; the list is not scrolled back
        standIn.waitUntil { frame(activity); standIn.shown(activity).any { "100%" in it } }
        val list = standIn.nodes(activity).last { SemanticsProperties.VerticalScrollAxisRange in it.config }
        assertTrue(standIn.shown(activity).toString(), "100%" in standIn.shown(activity) && list.config[SemanticsProperties.VerticalScrollAxisRange].value() > 0f)
        assertEquals("poll-14-b", answer(child)?.get("pollQuestionId"))
    }

    /** A poll answer that can't reach the server is not shown as cast: no results show, and the poll stays open. */
    @Test
    fun pollAnswerThatIsNotSentIsNotShownAsCast() {
        child("Sam", LocalDate.now().minusDays(20))
        val activity = todayTab(standIn.start(token))
        scrollTo(activity, "Tired")
        standIn.server.close()
        standIn.tap(activity, "Tired")
        standIn.waitUntil { frame(activity); standIn.shown(activity).any { "%" in it } }
        assertTrue(standIn.shown(activity).toString(), standIn.shown(activity).none { "%" in it })
    }

    private fun answer(child: String) = standIn.data(token, "query(\$c: ID!, \$k: ID!) { pollAnswer(cardId: \$c, childId: \$k) { pollQuestionId } }",
        mapOf("c" to "card-poll-14", "k" to child))?.get("pollAnswer") as Map<*, *>?

    /** The Join button of the feed's campaign card makes the user a participant, and the card thanks them. */
    @Test
    fun campaignIsJoinedFromTheFeed() {
        child("Sam", LocalDate.now().minusDays(20))
        val activity = todayTab(standIn.start(token))
        scrollTo(activity, "Join")
        standIn.tap(activity, "Join")
        scrollTo(activity, "You have joined")
        assertTrue(post(token, "query(\$c: ListCurrentCampaignParticipantsInput!) { currentCampaignParticipants(listCurrentCampaignParticipants: \$c) { campaignName } }",
            mapOf("c" to mapOf("campaignName" to "BABY_BOX")))["currentCampaignParticipants"] != null)
    }

    /** The feed's 3-D model card opens the viewer, which loads the card's model into its WebView. */
    @Test
    fun modelViewerLoadsTheAskedModel() {
        child("Sam", LocalDate.now().minusDays(20))
        val activity = todayTab(standIn.start(token))
        scrollTo(activity, "Explore in 3-D")
        standIn.tap(activity, "Explore in 3-D")
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val viewer = host.childFragmentManager.primaryNavigationFragment as PelrivoFragment
        val page = shadowOf(viewer.binding.container.getChildAt(viewer.binding.container.childCount - 1) as WebView).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("model-heart"))
    }

    /** The own profile's add row leads through the child sheet and the moment sheet (its third row) to the form,
     *  which opens the milestone's tag picker; the card is saved with its title and tag for the child, and the profile
     *  shows it when MainActivity takes the form's intent back. A photo picked from the gallery is uploaded to the card. */
    @Test
    fun diaryCardIsCreatedFromTheProfile() {
        child("Sam", LocalDate.now().minusDays(20))
        val activity = standIn.start(token)
        standIn.open(activity, R.id.cardsOverviewFragment)
        val header = { views(activity.window.decorView).filterIsInstance<RecyclerView>().firstNotNullOfOrNull { it.findViewHolderForAdapterPosition(0) as? ProfileActionHolder } }
        rows(activity) { header() != null }
        standIn.tap(activity, app.getString(R.string.profile_add_card))
        standIn.idle()
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, "Sam")
        tapIn(ShadowDialog.getLatestDialog().window!!.decorView, app.getString(R.string.diary_moment_milestone))

        val form = Robolectric.buildActivity(BraveVanCreateEditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        tapIn(form.window.decorView, "First steps")
        shadowOf(form).clickMenuItem(R.id.accept)
        standIn.idle()
        val host = form.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as BraveVanCreateEditFragment
        screen.binding.tagInput.setText("Walking")
        // The photo row opens the picker dialog; its gallery item asks the photo picker, which answers with a content uri
        // (a document uri that no provider serves here: ImageDecoder reads it as the stream the resolver is given).
        screen.binding.firstPanel.performClick()
        standIn.idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        val photo = android.net.Uri.parse("content://com.android.providers.media.documents/document/image%3A1")
        shadowOf(form.contentResolver).registerInputStream(photo, png().inputStream())
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, Activity.RESULT_OK, Intent().setData(photo))
        standIn.idle()
        shadowOf(form).clickMenuItem(R.id.saveButton)
        // The form's intent back to MainActivity (a permission request may come before it).
        var back: Intent? = null
        standIn.waitUntil { back = generateSequence { shadowOf(form).nextStartedActivity }.firstOrNull { it.hasExtra("braveVanId") }; back != null }
        val card = post(token, "query(\$id: ID!) { braveVan(id: \$id) { title ... on MilestoneBraveVan { tag { displayName } images { status } } } }",
            mapOf("id" to back!!.getStringExtra("braveVanId")))["braveVan"] as Map<*, *>
        assertEquals(listOf("Walking", "First steps", listOf(mapOf("status" to "VALID"))), listOf(card["title"], (card["tag"] as Map<*, *>)["displayName"], card["images"]))
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, back))
        rows(activity) { "Walking" in standIn.shown(activity) }
    }

    /** Taps the row or chip under [root] that reads [label], its lists laid out whole (as scrolling them would show it). */
    private fun tapIn(root: View, label: String) {
        val view = {
            views(root).filterIsInstance<RecyclerView>().forEach { it.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY)); it.layout(0, 0, 1000, 3000) }
            views(root).filterIsInstance<android.widget.TextView>().firstOrNull { it.text.toString() == label }
        }
        standIn.waitUntil { view() != null }
        assertTrue(views(root).filterIsInstance<android.widget.TextView>().map { it.text }.toList().toString(), view() != null)
        generateSequence<View>(view()!!) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        standIn.idle()
    }

    /** A card's edit option on the own profile (a long press on its row) opens the form on the card, which saves its
     *  new title and deletes the photo taken off it. */
    @Test
    fun diaryCardIsEditedAndLosesARemovedPhoto() {
        val child = child("Sam", LocalDate.now().minusDays(20))
        val id = braveVan(child, "Walk", "img-a", "img-b")
        val activity = standIn.start(token)
        cardOption(activity, "Walk", 2)
        val form = Robolectric.buildActivity(BraveVanCreateEditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val host = form.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as BraveVanCreateEditFragment
        val viewModel = screen.viewModel
        waitFor { !viewModel.state.value.isLoading }
        assertEquals(2, viewModel.state.value.imageFilePathsRemote.size)
        standIn.waitUntil { screen.binding.tagInput.text.toString() == "Walk" }

        // As the photo list's remove button does (BraveVanCreateEditFragment.imageRemoveListener).
        val removed = viewModel.state.value.imageFilePathsRemote.first()
        viewModel.entries[removed.toString()]?.let { viewModel.items.add(it) }
        viewModel.uiState.update { it.copy(imageFilePathsRemote = it.imageFilePathsRemote - removed) }
        screen.binding.tagInput.setText("Long walk")
        shadowOf(form).clickMenuItem(R.id.saveButton)
        waitFor { viewModel.saveResult.value != null }

        val card = card(id)
        assertEquals("Long walk", card["title"])
        assertEquals(1, (card["images"] as List<*>).size)
        assertEquals(false, viewModel.saveResult.value!!.second)
    }

    /** A milestone card edited in the form keeps its tag: the form holds the tag's own id and saves it back. */
    @Test
    fun diaryCardKeepsItsTagWhenEdited() {
        val id = post(token, "mutation(\$b: CreateBraveVanInput!) { createBraveVan(createBraveVan: \$b) { braveVan { id } } }", mapOf("b" to mapOf("childId" to child("Sam", LocalDate.now().minusDays(20)),
            "type" to "MILESTONE", "title" to "Steps", "dateAt" to LocalDate.now().minusDays(1).toString(), "tagId" to "diary-tag-3"))).at("createBraveVan", "braveVan", "id")
        val activity = standIn.start(token)
        cardOption(activity, "Steps", 2)
        val form = Robolectric.buildActivity(BraveVanCreateEditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val host = form.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val viewModel = (host.childFragmentManager.primaryNavigationFragment as BraveVanCreateEditFragment).viewModel
        waitFor { !viewModel.state.value.isLoading }
        assertEquals("diary-tag-3", viewModel.state.value.diaryTag?.id)
        shadowOf(form).clickMenuItem(R.id.saveButton)
        waitFor { viewModel.saveResult.value != null }
        assertEquals("First steps", post(token, "query(\$id: ID!) { braveVan(id: \$id) { ... on MilestoneBraveVan { tag { displayName } } } }", mapOf("id" to id)).at("braveVan", "tag", "displayName"))
    }

    /** A card's delete option on the own profile deletes it at the server and takes its row away. */
    @Test
    fun diaryCardIsDeleted() {
        braveVan(child("Sam", LocalDate.now().minusDays(20)), "Walk", type = "EVENT")
        val activity = standIn.start(token)
        cardOption(activity, "Walk", 3)
        rows(activity) { "Walk" !in standIn.shown(activity) }
        assertEquals(emptyList<Any>(), post(token, "query(\$l: DiaryCardsPaginationInput!) { diaryCardsFeed(listDiaryCards: \$l) { id } }",
            mapOf("l" to emptyMap<String, Any>()))["diaryCardsFeed"])
    }

    /** Opens the own profile, long-presses the card row that reads [title] and picks the option at [index]. */
    private fun cardOption(activity: Activity, title: String, index: Int) {
        standIn.open(activity, R.id.cardsOverviewFragment)
        rows(activity) { title in standIn.shown(activity) }
        views(activity.window.decorView).first { it.isShown && (it as? android.widget.TextView)?.text == title }.performLongClick()
        standIn.idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, index, index.toLong()) }
        standIn.idle()
    }

    /** A card row on the own profile opens the card screen, which shows the card. */
    @Test
    fun diaryCardIsShown() {
        val child = child("Sam", LocalDate.now().minusDays(20))
        braveVan(child, "Walk", type = "EVENT")
        val activity = standIn.start(token)
        standIn.open(activity, R.id.cardsOverviewFragment)
        rows(activity) { "Walk" in standIn.shown(activity) }
        standIn.tap(activity, "Walk")
        assertEquals(R.id.braveVanFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // The card screen shows the card under its child's header (its bindings rebind on a frame: the clock moves on).
        standIn.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); standIn.shown(activity).containsAll(listOf("Sam", "Walk", "Read more")) }
        assertTrue(standIn.shown(activity).toString(), standIn.shown(activity).containsAll(listOf("Sam", "Walk", "Read more")))
    }

    /** A card's photo still uploading (PLACEHOLDER): the card's image pager follows it over ImageUpdated, and its spinner gives
     *  way to the photo once the upload is done. At the pager's view model: under Robolectric the spinner's endless
     *  animation never lets the paused looper go idle. */
    @Test
    fun uploadingCardPhotoIsFollowedUntilUploaded() {
        braveVan(child("Sam", LocalDate.now().minusDays(20)), "Walk", "img-a", type = "EVENT")
        val pager = viewModels()._imageSubscriptionViewModel.get()
        pager.savedStateHandle["img-a"] = ImageItem("img-a", null, true)
        pager.viewModelScope.launch { ImageUploadObserver("img-a", pager).observeImageUploadFor() }
        // The upload is done again until the subscription, which starts on its own thread, hears of it.
        standIn.waitUntil { upload("img-a"); pager.savedStateHandle.get<ImageItem>("img-a")?.isUploading == false }
        assertTrue(pager.savedStateHandle.get<ImageItem>("img-a")!!.url!!.contains("img-a"))
    }

    /** A friend's diary card shows in the friends hub's feed; its like button likes it, and unlikes it again. */
    @Test
    fun friendsCardIsInTheFriendsFeedAndIsLikedAndUnliked() {
        val (_, friendToken, friendId) = signUp("friend@example.org")
        standIn.befriend(token, friendId, friendToken, me)
        val card = braveVan(child("Kim", LocalDate.now().minusDays(40), friendToken), "Kim's first smile", owner = friendToken, type = "EVENT")
        val activity = standIn.start(token)
        standIn.open(activity, R.id.chatsFragment)
        rows(activity) { "Kim's first smile" in standIn.shown(activity) }
        assertTrue(standIn.shown(activity).toString(), app.getString(R.string.friend_cards_empty_title) !in standIn.shown(activity))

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

    /** The Today tab, as the bottom bar's first item opens it. */
    private fun todayTab(activity: MainActivity): MainActivity {
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.blogFragment
        standIn.idle()
        shown = activity
        return activity
    }

    /** Scrolls the shown Compose list down, as a finger does, until [text] shows. */
    private fun scrollTo(activity: Activity, text: String) {
        val list = { standIn.nodes(activity).lastOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config } }
        standIn.waitUntil {
            frame(activity)
            standIn.shown(activity).any { text in it } || run { list()?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 150f); false }
        }
        assertTrue(standIn.shown(activity).toString(), standIn.shown(activity).any { text in it })
    }

    /** A child-picture row on the own profile opens the growth viewer, which pages through the child's baby photos, oldest card's photos included, and no belly or other child's photos. */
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
        // The viewer shows them: the child's name over the photo, the photo's age in the timeline.
        val shown = { standIn.shown(activity).map { it.lowercase() }.containsAll(listOf("sam", state.items[0].label.lowercase())) }
        standIn.waitUntil { frame(activity); shown() }
        assertTrue(standIn.shown(activity).toString(), shown())
    }

    /** The card screen's photo opens the full-screen viewer, which pages through the card's high-resolution
     *  photos, their files loaded from the stand-in. */
    @Test
    fun imagesViewerShowsTheCardsPhotos() {
        braveVan(child("Sam", LocalDate.now().minusDays(20)), "Walk", "img-a", "img-b", type = "EVENT")
        listOf("img-a", "img-b").forEach(::upload)
        val activity = standIn.start(token)
        standIn.open(activity, R.id.cardsOverviewFragment)
        rows(activity) { "Walk" in standIn.shown(activity) }
        standIn.tap(activity, "Walk")
        val photo = { standIn.nodes(activity).firstOrNull { SemanticsActions.OnClick in it.config } }
        standIn.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); frame(activity); photo() != null }
        photo()!!.config[SemanticsActions.OnClick].action!!.invoke()
        standIn.idle()
        assertEquals(R.id.imagesViewerFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // The counter's binding rebinds on a frame: the clock moves on.
        rows(activity) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); "1/2" in standIn.shown(activity) }
        val shown = { views(activity.window.decorView).filterIsInstance<com.otaliastudios.zoom.ZoomImageView>().any { it.drawable != null } }
        standIn.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); shown() }
        assertTrue(shown())
    }

    /** Uploads a small PNG as the diary image [id], as the app's uploader does: an upload URL, the bytes, the upload done. */
    private fun upload(id: String) {
        val url = post(token, "mutation(\$i: CreateImageUploadInput) { createImageUpload(createImageUpload: \$i) { imageUpload { uploadUrl } } }",
            mapOf("i" to mapOf("id" to id, "uploadEntity" to "DIARY_IMAGE_FILE", "contentType" to "image/png"))).at("createImageUpload", "imageUpload", "uploadUrl")
        val put = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        put.requestMethod = "PUT"; put.doOutput = true; put.setRequestProperty("content-type", "image/png")
        put.outputStream.use { it.write(png()) }
        check(put.responseCode == 200)
        post(token, "mutation(\$i: UpdateImageUploadInput) { updateImageUpload(updateImageUpload: \$i) { status } }", mapOf("i" to mapOf("id" to id, "status" to "UPLOADED")))
    }

    private fun png() = java.io.ByteArrayOutputStream().also {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    private fun viewModels(): ViewModelCImpl {
        val container = app.generatedComponent() as DependencyContainer
        return ViewModelCImpl(container, SingletonComponentImpl(container), SavedStateHandle())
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

    private fun child(name: String, born: LocalDate, owner: String = token): String = standIn.child(owner, name, born.toString())

    private fun braveVan(child: String, title: String, vararg images: String, owner: String = token, date: LocalDate = LocalDate.now().minusDays(1), type: String = "CHILD_PICTURE"): String {
        val id = standIn.braveVan(owner, child, title, type, date.toString())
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
