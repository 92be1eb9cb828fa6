package app.account

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.imageview.ShapeableImageView
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import app.network.TokenStorage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import community.StandIn
import community.runUntil
import community.views
import nl24.baby.android.AppStart
import nl24.baby.android.ChildFragment
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.PregnancyLossFragment
import nl24.baby.android.BabyApplication
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import nl24.baby.android.activity.profile_edit.ProfileEditActivity
import nl24.baby.android.ui.view.MainComposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The account screens' jobs from MainActivity as a signed-in user reaches them: the
 * Profile tab, its settings action, the settings rows, the account screen's fields and buttons, and the profile
 * editor its button starts; against the GraphQL stand-in on the test port the app's graphql_authority is pointed at.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensJobsTest {
    private lateinit var standIn: StandIn
    private lateinit var refresh: String
    private lateinit var token: String
    private val app get() = ApplicationProvider.getApplicationContext<BabyApplication>()
    private val tokens get() = app.getSharedPreferences("nl24.baby.android.preferences.api", 0)

    @Before fun signUp() {
        standIn = StandIn(AppStart.PORT)
        refresh = post("mutation SignUp(\$s: SignUpInput!) { signUp(signUp: \$s) { refreshToken { value } } }",
            mapOf("s" to mapOf("email" to "ann@example.org", "password" to "secret12", "locale" to "NL_NL"))).path("signUp", "refreshToken", "value") as String
        token = accessToken()!!
    }

    @After fun stop() = standIn.close()

    /** MainActivity on the Profile tab, showing Ann's profile. */
    private fun profile(): MainActivity {
        val activity = standIn.start(token, refresh)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.cardsOverviewFragment
        standIn.waitForText(activity, "ann")
        return activity
    }

    /** The settings row [row] opened from the profile's settings action. */
    private fun settings(row: Int, profile: MainActivity = profile()): MainActivity = profile.also {
        shadowOf(it).clickMenuItem(R.id.actionSettings)
        standIn.idle()
        standIn.tap(it, it.getString(row))
    }

    private fun account() = settings(R.string.account).also { standIn.waitForText(it, "ann@example.org") }

    private fun fields(activity: Activity) = views(activity.window.decorView).filterIsInstance<EditText>().filter { it.isShown }.toList()

    /** The text field under the label [hint]. */
    private fun field(activity: Activity, hint: Int) =
        views(activity.window.decorView).filterIsInstance<TextInputLayout>().first { it.hint == activity.getString(hint) }.editText!!

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun confirm() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.idle()
    }

    private fun pick(item: Int) {
        dialog().listView.performItemClick(null, item, item.toLong())
        standIn.idle()
    }

    /** The last activity the app started. */
    private fun started(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()

    @Test
    fun profileTabShowsMeAndMyDiaryCard() {
        val childId = standIn.child(token, "Tom", "2026-03-01", "MALE")
        standIn.braveVan(token, childId, "First steps", "EVENT", "2026-12-01")
        val activity = profile()
        standIn.waitForText(activity, "First steps")
    }

    /** Waits until the app restarts at the sign-up flow (MainComposeActivity), as it does when the session ends. */
    private fun restartsAtTheSignUp() {
        val opened = mutableListOf<Intent>()
        standIn.waitUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.toCollection(opened)
            opened.any { it.component?.className == MainComposeActivity::class.java.name }
        }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef") // a device's; Robolectric's is unset
        val restart = Robolectric.buildActivity(MainComposeActivity::class.java, opened.first { it.component?.className == MainComposeActivity::class.java.name }).setup().get()
        standIn.waitForText(restart, restart.getString(R.string.button_register))
    }

    @Test
    fun logOutFromTheAccountScreenLeavesForTheSignUpAndKeepsTheAccount() {
        val activity = account()
        standIn.tap(activity, activity.getString(R.string.alert_logout_title))
        confirm()
        restartsAtTheSignUp()
        // LogOutContinuation drops the tokens in the background; a request that then finds none stores an empty one (TokenRepository)
        standIn.waitUntil { tokens.getString("refreshToken", null) == null && tokens.getString(TokenStorage.ACCESS_TOKEN_KEY, null).isNullOrEmpty() }
        assertNull(tokens.getString("refreshToken", null))
        assertEquals("", tokens.getString(TokenStorage.ACCESS_TOKEN_KEY, null).orEmpty())
        assertNotNull(accessToken())
    }

    /** The account deleted on the account screen ends its session, and the app restarts at the sign-up. */
    @Test
    fun deletedAccountIsGoneWithItsSession() {
        val activity = account()
        standIn.tap(activity, activity.getString(R.string.preference_delete_account))
        confirm()
        restartsAtTheSignUp()
        assertNull(accessToken())
    }

    @Test
    fun regionPickedOnTheAccountScreenIsSaved() {
        val activity = account()
        standIn.tap(activity, activity.getString(R.string.region_zulu))
        pick(1)
        standIn.waitUntil { me("locale") == "DE_DE" }
        assertEquals("DE_DE", me("locale"))
        standIn.waitForText(activity, activity.getString(R.string.region_xhosa))
    }

    @Test
    fun emailChangedOnItsScreenShowsOnTheAccountScreen() {
        val activity = account()
        standIn.tap(activity, "ann@example.org")
        fields(activity).single().setText("ann.new@example.org")
        shadowOf(activity).clickMenuItem(R.id.done_edits)
        standIn.waitUntil { me("email") == "ann.new@example.org" && fields(activity).size > 1 }
        assertEquals("ann.new@example.org", me("email"))
        standIn.waitForText(activity, "ann.new@example.org")
    }

    /** A valid address on a sub-domain is stored too. */
    @Test
    fun emailOnASubdomainIsStored() {
        val activity = account()
        standIn.tap(activity, "ann@example.org")
        fields(activity).single().setText("ann@mail.example.org")
        shadowOf(activity).clickMenuItem(R.id.done_edits)
        standIn.waitUntil { me("email") == "ann@mail.example.org" }
        assertEquals("ann@mail.example.org", me("email"))
    }

    @Test
    fun emailOfAnotherMemberIsRefusedOnItsScreen() {
        standIn.signUp("bob@example.org")
        val activity = account()
        standIn.tap(activity, "ann@example.org")
        fields(activity).single().setText("bob@example.org")
        shadowOf(activity).clickMenuItem(R.id.done_edits)
        standIn.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.email_taken), ShadowToast.getTextOfLatestToast())
        assertEquals("ann@example.org", me("email"))
    }

    /** The password screen opened from the account screen, with [current] and [new] typed and sent. */
    private fun changePassword(current: String, new: String) = account().also {
        field(it, R.string.login_password_hint).performClick()
        standIn.idle()
        field(it, R.string.account_password_hint).setText(current)
        field(it, R.string.account_password_repeat_hint).setText(new)
        shadowOf(it).clickMenuItem(R.id.password_menu_item)
    }

    @Test
    fun passwordChangedOnItsScreenSignsInAfterwards() {
        val activity = changePassword("secret12", "newsecret1")
        standIn.waitForText(activity, "ann@example.org")
        assertNotNull(signIn("newsecret1"))
        assertNull(signIn("secret12"))
    }

    @Test
    fun wrongCurrentPasswordOnItsScreenIsSaidSo() {
        val activity = changePassword("nope1234", "newsecret1")
        standIn.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.error_wrong_password), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun privacyChoiceOnItsScreenIsSaved() {
        val activity = account()
        standIn.tap(activity, activity.getString(R.string.settings_profile_visibility_field_title))
        standIn.tap(activity, activity.getString(R.string.profile_state_friends))
        standIn.waitUntil { me("profileVisibility") == "FRIENDS" }
        assertEquals("FRIENDS", me("profileVisibility"))
    }

    private fun editButton(activity: Activity) = views(activity.window.decorView).filterIsInstance<FloatingActionButton>().single()

    /** The profile editor: the profile's edit button starts it for a user with children; without children the profile has
     *  none, and the settings' Family row starts it. */
    private fun profileEdit(withChildren: Boolean = false): Activity {
        val activity = profile()
        assertEquals(withChildren, editButton(activity).isShown)
        if (withChildren) editButton(activity).performClick() else settings(R.string.enhance, activity)
        standIn.idle()
        return Robolectric.buildActivity(ProfileEditActivity::class.java, started()).setup().get().also { standIn.waitForText(it, "ann") }
    }

    /** Stores a red picture as Ann's avatar, as the app's uploader does: an upload URL, the bytes, the upload done. */
    private fun storeAvatar() {
        val id = me("id") as String
        val url = post("mutation(\$i: CreateImageUploadInput) { createImageUpload(createImageUpload: \$i) { imageUpload { uploadUrl } } }",
            mapOf("i" to mapOf("id" to id, "uploadEntity" to "USER_AVATAR", "contentType" to "image/png")), token).path("createImageUpload", "imageUpload", "uploadUrl") as String
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        OkHttpClient().newCall(Request.Builder().url(url).put(png.toByteArray().toRequestBody("image/png".toMediaType())).build()).execute().close()
        post("mutation(\$i: UpdateImageUploadInput) { updateImageUpload(updateImageUpload: \$i) { status } }", mapOf("i" to mapOf("id" to id, "status" to "UPLOADED")), token)
    }

    /** Waits until [activity] shows the red avatar; whether it does. */
    private fun showsTheAvatar(activity: Activity): Boolean {
        val avatar = { views(activity.window.decorView).filterIsInstance<ShapeableImageView>().firstOrNull { view ->
            view.isShown && (view.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) == Color.RED } == true } }
        standIn.waitUntil { avatar() != null }
        return avatar() != null
    }

    /** The stored avatar shows on the profile and in the editor, where a tap on it offers a new picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun storedAvatarShowsAndATapOnItOffersANewPicture() {
        storeAvatar()
        assertTrue(showsTheAvatar(profile()))
        val activity = profileEdit()
        assertTrue(showsTheAvatar(activity))
        var tapped: View? = views(activity.window.decorView).filterIsInstance<ShapeableImageView>().first { it.isShown }
        while (tapped != null && !tapped.isClickable) tapped = tapped.parent as? View
        tapped!!.performClick()
        standIn.idle()
        val options = dialog().listView.adapter.let { list -> (0 until list.count).map { list.getItem(it).toString() } }
        assertEquals(listOf(R.string.take_picture, R.string.choose_picture).map(activity::getString), options)
    }

    @Test
    fun bioEditedInTheProfileEditorIsSaved() {
        val activity = profileEdit()
        val bio = field(activity, R.string.profile_edit_bio_hint)
        bio.requestFocus()
        bio.setText("Two boys")
        bio.clearFocus()
        standIn.waitUntil { me("bio") == "Two boys" }
        assertEquals("Two boys", me("bio"))
    }

    @Test
    fun usernameChangedFromTheProfileEditorIsSaved() {
        val activity = profileEdit()
        standIn.tap(activity, "ann")
        fields(activity).single().setText("annie")
        shadowOf(activity).clickMenuItem(R.id.menu_item_save)
        standIn.waitUntil { me("username") == "annie" }
        assertEquals("annie", me("username"))
    }

    /** Picks the date ([month] from 0) in the picker that [field] opens; the picker answers through the main looper, and the field shows the date. */
    private fun pickDate(field: EditText, year: Int, month: Int, day: Int) {
        val before = field.text.toString()
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month, day) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { field.text.toString() != before }
    }

    private fun form(activity: ProfileEditActivity) = activity.navHostFragment.childFragmentManager.primaryNavigationFragment

    /** The profile editor's add button, then the row [item] of its dialog (a child, or a star child). */
    private fun add(activity: ProfileEditActivity, item: Int): ChildFragment {
        standIn.tap(activity, activity.getString(R.string.profile_edit_add_child))
        dialog().listView.performItemClick(null, item, item.toLong())
        runUntil { form(activity) is ChildFragment }
        return form(activity) as ChildFragment
    }

    /** The profile editor's add button opens the child form; the name, birth date and gender given there are saved and the child shows in the editor's list. */
    @Test
    fun childAddedInTheProfileEditorShowsInItsList() {
        val activity = profileEdit() as ProfileEditActivity
        add(activity, 0)
        field(activity, R.string.account_name_hint).setText("Tom")
        pickDate(field(activity, R.string.pick_date_of_birth_label), 2026, 2, 1)
        views(activity.window.decorView).filterIsInstance<RadioButton>().first { it.text == activity.getString(R.string.gender_boy) }.performClick()
        shadowOf(activity).clickMenuItem(R.id.m_save_child)
        runUntil { form(activity) !is ChildFragment && standIn.shown(activity).contains("Tom") }
        assertEquals(listOf("Child Tom 2026-03-01"), children())
        assertEquals("MALE", childList().single()["gender"])
        assertTrue(standIn.shown(activity).toString(), standIn.shown(activity).contains("Tom"))
    }

    /** A child's row in the profile editor opens its form with the child; the new name saved there is stored, and the form's delete removes the child. */
    @Test
    fun childEditedAndDeletedInItsForm() {
        val activity = tomsForm()
        field(activity, R.string.account_name_hint).setText("Thomas")
        shadowOf(activity).clickMenuItem(R.id.m_save_child)
        runUntil { form(activity) !is ChildFragment && standIn.shown(activity).contains("Thomas") }
        assertEquals(listOf("Child Thomas 2026-03-01"), children())
        assertEquals("MALE", childList().single()["gender"])

        openChild(activity, "Thomas")
        views(activity.window.decorView).filterIsInstance<Button>().first { it.text == activity.getString(R.string.general_delete) }.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { children().isEmpty() }
        assertEquals(emptyList<String>(), children())
    }

    /** A child's form changes the child into a star child with its button that says so. */
    @Test
    fun childChangedToAStarChildInItsForm() {
        val activity = tomsForm()
        views(activity.window.decorView).filterIsInstance<Button>().first { it.text == activity.getString(R.string.child_to_starchild) }.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { childTypes() == listOf("Starchild") }
        assertEquals(listOf("Starchild"), childTypes())
    }

    /** The profile editor with the form of Ann's child Tom, opened from its row. */
    private fun tomsForm(): ProfileEditActivity {
        standIn.child(token, "Tom", "2026-03-01", "MALE")
        val activity = profileEdit(withChildren = true) as ProfileEditActivity
        standIn.waitForText(activity, "Tom")
        openChild(activity, "Tom")
        return activity
    }

    /** Clicks the profile editor's row of the child [name] (the child form never lets the looper idle). */
    private fun openChild(activity: ProfileEditActivity, name: String) {
        var row: View? = views(activity.window.decorView).first { it is TextView && it.isShown && it.text == name }
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        runUntil { form(activity) is ChildFragment }
    }

    /** A star child added in the profile editor is stored and leads to the support group's page, where the group is joined and left. */
    @Test
    fun starChildLeadsToTheSupportGroupWhichIsJoinedAndLeft() {
        val activity = profileEdit() as ProfileEditActivity
        add(activity, 1)
        field(activity, R.string.account_name_hint).setText("Robin")
        shadowOf(activity).clickMenuItem(R.id.m_save_child)
        runUntil { standIn.shown(activity).contains("0 members") }
        assertEquals(listOf("Starchild"), childTypes())
        standIn.tap(activity, activity.getString(R.string.group_join))
        runUntil { standIn.shown(activity).contains(activity.getString(R.string.group_leave)) }
        assertEquals(listOf(activity.getString(R.string.group_leave)), standIn.shown(activity).filter { it == activity.getString(R.string.group_join) || it == activity.getString(R.string.group_leave) })
        standIn.tap(activity, activity.getString(R.string.group_leave))
        runUntil { standIn.shown(activity).contains(activity.getString(R.string.group_join)) }
        assertEquals(listOf(activity.getString(R.string.group_join)), standIn.shown(activity).filter { it == activity.getString(R.string.group_join) || it == activity.getString(R.string.group_leave) })
    }

    /** A pregnancy's row in the profile editor opens its form, where the due date is moved and the pregnancy deleted; the editor's pregnancy entry adds one. */
    @Test
    fun pregnancyMovedDeletedAndAddedInItsForm() {
        post("mutation U(\$u: CreateUnbornInput!) { createUnborn(createUnborn: \$u) { child { __typename } } }",
            mapOf("u" to mapOf("name" to "Bean", "dueDate" to "2027-05-01", "gender" to "FEMALE")), token)
        val activity = profileEdit(withChildren = true) as ProfileEditActivity
        standIn.waitForText(activity, "Bean")
        standIn.tap(activity, "Bean")
        runUntil { form(activity) is PregnancyFragment }
        pickDate(fields(activity).single(), 2027, 4, 20)
        shadowOf(activity).clickMenuItem(R.id.action_done)
        runUntil { children() == listOf("Unborn Bean 2027-05-20") }
        assertEquals(listOf("Unborn Bean 2027-05-20"), children())

        runUntil { form(activity) !is PregnancyFragment }
        standIn.tap(activity, "Bean")
        runUntil { form(activity) is PregnancyFragment }
        views(activity.window.decorView).filterIsInstance<Button>().first { it.text == activity.getString(R.string.general_delete) }.performClick()
        assertEquals(activity.getString(R.string.action_delete), dialog().getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runUntil { children().isEmpty() && form(activity) !is PregnancyFragment }
        assertEquals(emptyList<String>(), children())

        standIn.tap(activity, activity.getString(R.string.pregnancy_mode_title))
        runUntil { form(activity) is PregnancyFragment }
        shadowOf(activity).clickMenuItem(R.id.action_done)
        runUntil { childTypes() == listOf("Unborn") }
        assertEquals(listOf("Unborn"), childTypes())
    }

    /** The pregnancy form's end question records a loss: the pregnancy becomes a star child, the miscarriage group's page follows, and the star child's form deletes it. */
    @Test
    fun pregnancyLossInItsFormMakesAStarChild() {
        post("mutation U(\$u: CreateUnbornInput!) { createUnborn(createUnborn: \$u) { child { __typename } } }",
            mapOf("u" to mapOf("name" to "Sam", "dueDate" to LocalDate.now().plusWeeks(30).toString(), "gender" to "MALE")), token)
        val activity = profileEdit(withChildren = true) as ProfileEditActivity
        standIn.waitForText(activity, "Sam")
        standIn.tap(activity, "Sam")
        runUntil { form(activity) is PregnancyFragment }
        views(activity.window.decorView).filterIsInstance<Button>().first { it.text == activity.getString(R.string.pregnancy_end_message) }.performClick()
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runUntil { form(activity) is PregnancyLossFragment && standIn.shown(activity).contains("Pregnancy loss") }
        assertEquals(listOf("Starchild"), childTypes())
        val page = listOf(R.string.pregnancy_loss_miscarriage_title, R.string.pregnancy_loss_miscarriage_text, R.string.pregnancy_loss_notifications)
            .map(activity::getString) + "Pregnancy loss"
        assertTrue(standIn.shown(activity).toString(), standIn.shown(activity).containsAll(page))

        activity.navHostFragment.navController.popBackStack()
        runUntil { standIn.shown(activity).contains("Star child") }
        openChild(activity, "Sam")
        views(activity.window.decorView).filterIsInstance<Button>().first { it.text == activity.getString(R.string.general_delete) }.performClick()
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runUntil { childTypes().isEmpty() }
        assertEquals(emptyList<String>(), childTypes())
    }

    /** The settings' App row opens the general page: its feedback row opens the feedback form, its About row the version. */
    @Test
    fun appRowOpensTheGeneralPageWithFeedbackAndAbout() {
        val activity = settings(R.string.app)
        started()
        standIn.tap(activity, activity.getString(R.string.account_about_feedback))
        val opened = started()!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.getString(R.string.feedback), opened.dataString)
        standIn.tap(activity, activity.getString(R.string.general_about))
        standIn.waitForText(activity, "1.50.0")
    }

    private fun childList(): List<Map<*, *>> =
        (post("query { me { children { __typename ... on Child { id name dateOfBirth gender } ... on Unborn { id name dueDate } ... on Starchild { id name } } } }",
            emptyMap(), token).path("me", "children") as List<*>).map { it as Map<*, *> }

    private fun children() = childList().map { listOfNotNull(it["__typename"], it["name"], it["dateOfBirth"] ?: it["dueDate"]).joinToString(" ") }
    private fun childTypes() = childList().map { it["__typename"] }
    private fun childIds() = childList().map { it["id"] as String }

    private fun accessToken(): String? =
        post("query A(\$a: AccessTokenInput!) { accessToken(accessToken: \$a) { value } }", mapOf("a" to mapOf("refreshToken" to refresh)))
            .path("accessToken", "value") as String?

    private fun signIn(password: String): Any? = post("mutation(\$s: SignInInput!) { signIn(signIn: \$s) { refreshToken { value } } }",
        mapOf("s" to mapOf("email" to "ann@example.org", "password" to password))).path("signIn", "refreshToken", "value")

    private fun me(field: String): Any? = post("query { me { $field } }", emptyMap(), token).path("me", field)

    private fun Map<*, *>?.path(vararg keys: String): Any? = keys.fold(this as Any?) { node, key -> (node as Map<*, *>?)?.get(key) }

    private fun post(document: String, variables: Map<String, Any?>, token: String? = null) = standIn.data(token, document, variables)
}
