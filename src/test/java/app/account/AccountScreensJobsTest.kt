package app.account

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.databinding.AccountFormBinding
import app.image.Foetus
import app.injection.DependencyContainer
import app.injection.SingletonComponentImpl
import app.injection.ViewModelCImpl
import app.locale.Country
import app.model.input.StatusType
import app.model.input.UserLocale
import app.network.TokenStorage
import app.viewmodel.coroutines.CreateChildCoroutine
import app.viewmodel.coroutines.CreateStarChildCoroutine
import app.viewmodel.coroutines.DeletePregnancyContinuation
import app.viewmodel.coroutines.UpdateChildJob
import app.viewmodel.coroutines.UpdateOrCreatePregnancyContinuation
import app.viewmodel.coroutines.convertPregnancyToStarChild
import app.viewmodel.coroutines.deleteChildCoroutine
import app.viewmodel.coroutines.deleteStarChildCoroutine
import community.StandIn
import java.time.LocalDate
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import nl24.baby.android.activity.main.fragment.profile.FetchFeedSuspend
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment
import nl24.baby.android.activity.main.fragment.settings.general.AboutFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The account screens' jobs (J7-J9, J14-J17, J19, J20) as the app joins them: BabyApplication from the manifest, its
 * DependencyContainer, the view models from ViewModelCImpl, the GraphQL stand-in on the port the app's
 * graphql_authority names, a user signed in through the app's token preferences.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensJobsTest {
    private lateinit var standIn: StandIn
    private lateinit var refresh: String
    private lateinit var token: String
    private val app get() = ApplicationProvider.getApplicationContext<BabyApplication>()
    private val tokens get() = app.getSharedPreferences("nl24.baby.android.preferences.api", 0)

    @Before fun signIn() {
        standIn = StandIn(AppStart.PORT)
        refresh = post("mutation SignUp(\$s: SignUpInput!) { signUp(signUp: \$s) { refreshToken { value } } }",
            mapOf("s" to mapOf("email" to "ann@example.org", "password" to "secret12", "locale" to "NL_NL"))).path("signUp", "refreshToken", "value") as String
        token = accessToken()!!
        tokens.edit().putString("refreshToken", refresh).putString(TokenStorage.ACCESS_TOKEN_KEY, token).commit()
    }

    @After fun stop() = standIn.close()

    private fun viewModels(): ViewModelCImpl {
        val container = app.c() as DependencyContainer
        return ViewModelCImpl(container, SingletonComponentImpl(container), SavedStateHandle())
    }

    @Test
    fun logOutFromTheAccountScreenDropsTheSessionAndKeepsTheAccount() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val account = AccountFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, account).commitNow()
        val binding = AccountFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(account) as AccountFormBinding
        binding.executePendingBindings()
        assertEquals("Nederland", binding.phoneInput.text.toString()) // the region field of a Dutch account
        binding.saveButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { tokens.getString("refreshToken", null) == null }
        assertNull(tokens.getString(TokenStorage.ACCESS_TOKEN_KEY, null))
        assertNotNull(accessToken())
    }

    @Test
    fun deletedAccountIsGoneWithItsSession() {
        val viewModel = viewModels()._accountViewModel.get()
        runBlocking { viewModel.deleteAccountCoroutine() }
        assertEquals(StatusType.OK, viewModel.userState.value)
        assertNull(viewModel.messageState.value)
        assertNull(accessToken())
    }

    @Test
    fun regionChangeIsSavedWithANewAccessToken() {
        val container = app.c() as DependencyContainer
        val viewModel = viewModels()._accountViewModel.get()
        viewModel.selectRegion(Country.GERMAN)
        waitFor { me("locale") == "DE_DE" && container.cacheStore.get().locale == UserLocale.DE_DE }
        assertEquals(false, viewModel.failed.value)
        assertEquals(UserLocale.DE_DE, container.cacheStore.get().locale)
    }

    @Test
    fun profileLoadsAndTheAvatarAndBioAreSaved() {
        val viewModel = viewModels()._profileEditViewModel.get()
        viewModel.user.observeForever {}
        waitFor { viewModel.user.value != null }
        assertNull(me("avatar"))
        assertTrue(runBlocking { viewModel.uploadAvatar(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)) })
        assertNotNull(me("avatar"))
        runBlocking { viewModel.updateBio("Two boys") }
        assertEquals("Two boys", me("bio"))
        assertNull(viewModel.errors.value)
    }

    @Test
    fun childIsAddedEditedAndDeleted() {
        val viewModel = viewModels()._childViewModel.get()
        viewModel.name.value = "Tom"
        viewModel.birthDate.value = LocalDate.of(2026, 3, 1)
        runBlocking { CreateChildCoroutine(viewModel, null).invoke(this) }
        assertNull(viewModel.error.value?.errorText)
        assertEquals(true, viewModel.submitting.value)
        assertEquals(listOf("Child Tom 2026-03-01"), children())

        viewModel.name.value = "Thomas"
        runBlocking { UpdateChildJob(viewModel).invoke(this) }
        assertEquals(listOf("Child Thomas 2026-03-01"), children())

        runBlocking { viewModel.deleteChildCoroutine() }
        assertEquals(StatusType.OK, viewModel.uploadState.value)
        assertEquals(emptyList<String>(), children())
    }

    @Test
    fun pregnancyIsAddedMovedAndDeleted() {
        val viewModel = viewModels()._pregnancyViewModel.get()
        viewModel.dueDate.value = LocalDate.of(2027, 5, 1)
        runBlocking { UpdateOrCreatePregnancyContinuation(listOf(Foetus(R.id.gender_female_text_view, null, "Bean")), viewModel, null).invoke(this) }
        assertEquals(true, viewModel.isSaving.value)
        assertEquals(listOf("Unborn Bean 2027-05-01"), children())

        val id = childIds().single()
        viewModel.dueDate.value = LocalDate.of(2027, 5, 20)
        runBlocking { UpdateOrCreatePregnancyContinuation(listOf(Foetus(R.id.gender_female_text_view, id, "Bean")), viewModel, null).invoke(this) }
        assertEquals(listOf("Unborn Bean 2027-05-20"), children())

        runBlocking { DeletePregnancyContinuation(listOf(Foetus(R.id.gender_female_text_view, id, "Bean")), viewModel, null).invoke(this) }
        assertEquals(emptyList<String>(), children())
        assertNull(viewModel.errorState.value)
    }

    @Test
    fun pregnancyLossMakesAStarChildThatCanBeRemoved() {
        val viewModels = viewModels()
        val pregnancy = viewModels._pregnancyViewModel.get()
        runBlocking { UpdateOrCreatePregnancyContinuation(listOf(Foetus(R.id.gender_male_text_view, null, "Sam")), pregnancy, null).invoke(this) }
        val id = childIds().single()
        pregnancy.items.value = listOf(Foetus(R.id.gender_male_text_view, id, "Sam"))
        runBlocking { convertPregnancyToStarChild(pregnancy) }
        assertEquals("Starchild", childTypes().single())

        val child = viewModels._childViewModel.get()
        child.name.value = "Robin"
        runBlocking { CreateStarChildCoroutine(child, null).invoke(this) }
        assertEquals(listOf("Starchild", "Starchild"), childTypes())
        runBlocking { child.deleteStarChildCoroutine() }
        assertEquals(StatusType.OK, child.uploadState.value)
        assertEquals(listOf(id), childIds())
    }

    @Test
    fun profileShowsMeAndMyDiaryCards() {
        val childId = post("mutation C(\$c: CreateChildInput!) { createChild(createChild: \$c) { child { id } } }",
            mapOf("c" to mapOf("name" to "Tom", "dateOfBirth" to "2026-03-01", "gender" to "MALE")), token).path("createChild", "child", "id")
        post("mutation B(\$b: CreateBraveVanInput!) { createBraveVan(createBraveVan: \$b) { braveVan { __typename } } }",
            mapOf("b" to mapOf("childId" to childId, "type" to "EVENT", "title" to "First steps", "dateAt" to "2026-12-01")), token)
        val viewModel = viewModels()._profileViewModel.get()
        val me = runBlocking { viewModel.observeMe().toList() }.last() as models.dtos.Loaded
        assertEquals(me("id"), me.data.id)
        assertEquals(1, me.data.myChildren.children?.size)
        val (next, items) = runBlocking { FetchFeedSuspend(me.data.id, viewModel, true, false, null).invoke(null) }
        assertNull(next)
        assertTrue(items.single() is nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem.CardItem)
    }

    @Test
    fun aboutPageShowsTheVersionAndOpensTheTerms() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val about = AboutFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, about).commitNow()
        assertTrue(about.binding!!.titleText.text.contains("1.50.0"))
        about.binding!!.actionButton.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.getString(R.string.termsofservice), opened.dataString)
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    private fun accessToken(): String? =
        post("query A(\$a: AccessTokenInput!) { accessToken(accessToken: \$a) { value } }", mapOf("a" to mapOf("refreshToken" to refresh)))
            .path("accessToken", "value") as String?

    private fun me(field: String): Any? = post("query { me { $field } }", emptyMap(), token).path("me", field)

    private fun childList(): List<Map<*, *>> =
        (post("query { me { children { __typename ... on Child { id name dateOfBirth } ... on Unborn { id name dueDate } ... on Starchild { id name } } } }",
            emptyMap(), token).path("me", "children") as List<*>).map { it as Map<*, *> }

    private fun children() = childList().map { listOfNotNull(it["__typename"], it["name"], it["dateOfBirth"] ?: it["dueDate"]).joinToString(" ") }
    private fun childTypes() = childList().map { it["__typename"] }
    private fun childIds() = childList().map { it["id"] as String }

    private fun Map<*, *>?.path(vararg keys: String): Any? = keys.fold(this as Any?) { node, key -> (node as Map<*, *>?)?.get(key) }

    private fun post(document: String, variables: Map<String, Any?>, token: String? = null) = standIn.data(token, document, variables)
}
