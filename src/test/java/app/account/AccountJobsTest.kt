/*
 * Runs the account view models and screens under Robolectric against a StandIn opened on
 * AppStart.PORT: registration, log-in, and password, username and email changes, plus the sign-up
 * and log-in flows started from AppStart.launchApp(). View models come from standIn.viewModel with
 * an access token; activities are driven by tapping labelled views or by Compose semantics
 * actions. Results are checked in the view models' state and in what the server answers to GraphQL
 * posts. Saved tokens are read from the preferences of the container's apiStorage.
 */
package app.account

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CalendarView
import java.time.LocalDate
import java.time.ZoneId
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl24.baby.android.LoginActivity
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import app.network.TokenStorage
import app.viewmodel.coroutines.UsernameUpdateJob
import app.viewmodel.coroutines.changePassword
import app.viewmodel.coroutines.logInJob
import app.viewmodel.coroutines.updateEmailJob
import community.StandIn
import community.runUntil
import community.views
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.ui.view.register.RegistrationViewModel
import nl24.baby.android.viewmodels.EmailEditViewModel
import nl24.baby.android.viewmodels.LoginViewModel
import nl24.baby.android.viewmodels.PasswordEditViewModel
import nl24.baby.android.viewmodels.PasswordResetViewModel
import nl24.baby.android.viewmodels.UsernameEditViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account jobs as the screens start them: the view models from the app's factory and container, against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own StandIn, closed in
     * stop().
     */
    private val standIn = StandIn(AppStart.PORT)
    /** Ann, signed up; her access token. */
    private val ann by lazy { standIn.signUp("ann@example.org").first }
    /**
     * A getter, so each read goes back to the container's current preferences.
     */
    private val prefs get() = standIn.container.apiStorage.get().preferences

    @After fun stop() = standIn.close()

    /**
     * Runs the log-in job to its end with the given password and a fixed device id, then returns
     * the view model so its status and error state can be checked.
     */
    private fun logIn(password: String) = standIn.viewModel<LoginViewModel>("").apply {
        email.value = "ann@example.org"
        this.password.value = password
        runBlocking { logInJob("device-1") }
    }

    @Test
    fun registrationFormChecksTheEmailAndMarksASignUpOrATakenEmail() {
        val viewModel = standIn.viewModel<RegistrationViewModel>("")
        // An address whose domain has no dot is marked invalid; one whose domain has several
        // labels is valid.
        viewModel.onEmailUpdate("new@example")
        assertFalse(viewModel.registrationState.value.isValidEmail)
        viewModel.onEmailUpdate("new@mail.example.co.uk")
        assertTrue(viewModel.registrationState.value.isValidEmail)
        viewModel.onEmailUpdate("new@example.org")
        viewModel.onPasswordUpdate("secret12")
        assertTrue(viewModel.registrationState.value.isValidEmail)
        runBlocking { viewModel.submitRegistration("device-1") }
        assertTrue(viewModel.registrationState.value.isSignedUp)
        assertNotNull(prefs.getString("refreshToken", null))

        // A second registration of the same address is refused and flagged as a bad email.
        val again = standIn.viewModel<RegistrationViewModel>("")
        again.onEmailUpdate("new@example.org")
        again.onPasswordUpdate("secret12")
        runBlocking { again.submitRegistration("device-2") }
        assertFalse(again.registrationState.value.isSignedUp)
        assertTrue(again.registrationState.value.isBadEmail)
    }

    @Test
    fun logInSavesTheRefreshTokenAndAWrongPasswordShowsTheRefusal() {
        ann
        val ok = logIn("secret12")
        assertNotNull(ok.statusMessage.value)
        // On success the status message holds the same refresh token that was saved.
        assertEquals(ok.statusMessage.value, prefs.getString("refreshToken", null))
        assertFalse(ok.submitting.value!!)

        // commit() writes synchronously, so the null token checked below comes from the refused
        // log-in and not from the first one.
        prefs.edit().clear().commit()
        val refused = logIn("wrong")
        assertNull(refused.statusMessage.value)
        assertEquals("unauthorized", refused.errorState.value?.errorText)
        assertNull(prefs.getString("refreshToken", null))
    }

    /** An email whose domain has a one-letter label enables the log-in button. */
    @Test
    fun logInTakesAOneLetterDomainLabel() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText("ann@x.example.org")
        login.findViewById<EditText>(R.id.login_password).setText("secret12")
        // Runs pending work before the button's enabled state is read.
        standIn.idle()
        assertTrue(views(login.window.decorView).filterIsInstance<Button>().first { it.text == login.getString(R.string.button_login) }.isEnabled)
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        val viewModel = standIn.viewModel<PasswordEditViewModel>(ann)
        // A wrong current password leaves result null and sets the refusal. The right one then
        // sets a result, and logging in with the new password gives no error.
        runBlocking { viewModel.changePassword("nope", "newsecret1") }
        assertNull(viewModel.result.value)
        assertEquals("unauthorized", viewModel.errorState.value?.errorText)

        runBlocking { viewModel.changePassword("secret12", "newsecret1") }
        assertNotNull(viewModel.result.value)
        assertEquals(null, logIn("newsecret1").errorState.value)
    }

    @Test
    fun usernameChangeIsRefusedWhenTheNameIsTaken() {
        // A second account is signed up first, and the test expects it to hold the name tried
        // next, so that change is refused.
        standIn.signUp("bob@example.org")
        val viewModel = standIn.viewModel<UsernameEditViewModel>(ann)
        viewModel.username.value = "bob"
        runBlocking { UsernameUpdateJob(viewModel) }
        assertEquals("username taken", viewModel.errorState.value?.errorText)

        // After one refusal, the same view model still saves a free name, read back from the
        // update's user.
        viewModel.username.value = "annie"
        runBlocking { UsernameUpdateJob(viewModel) }
        assertEquals("annie", viewModel.updateState.value?.updateUser?.user?.username)
    }

    /** The log-in screen's forgot-password link opens the reset screen with the email typed; it sends the link and says so. */
    @Test
    fun forgottenPasswordIsResetFromTheLogInScreen() {
        ann
        val start = AppStart.launchApp()
        standIn.tap(start, start.getString(R.string.button_login))
        // Built from the intent the tap started, so the activity runs with what the start screen
        // sent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, started()).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText("ann@example.org")
        standIn.tap(login, login.getString(R.string.login_forgot_password))
        standIn.tap(login, login.getString(R.string.account_reset_password))
        // The expected text is the sent message formatted with the address typed above.
        standIn.waitForText(login, login.getString(R.string.password_reset_sent, "ann@example.org"))
    }

    /** From the start a new user picks a due date in the welcome screen's calendar, signs up, and the pregnancy is stored. */
    @Test
    fun signUpWithADueDateStoresThePregnancy() {
        // A date twenty weeks from today, so the pregnancy lies ahead.
        val dueDate = LocalDate.now().plusWeeks(20)
        val start = AppStart.launchApp()
        standIn.tap(start, start.getString(R.string.button_register))
        standIn.tap(start, start.getString(R.string.select_date))
        val calendar = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<CalendarView>().first()
        // This only moves the shown day. The listener call below takes the month counted from 0,
        // hence monthValue - 1.
        calendar.date = dueDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // a tap on a day tells the view's listener, which the view keeps to itself
        ReflectionHelpers.getField<CalendarView.OnDateChangeListener>(ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener")
            .onSelectedDayChange(calendar, dueDate.year, dueDate.monthValue - 1, dueDate.dayOfMonth)
        standIn.idle()
        standIn.tap(start, start.getString(R.string.SignUp_continueButton_title))
        val token = signUpForm(start)
        // The server must hold exactly one child, an Unborn whose dueDate is the ISO form of the
        // picked date.
        assertEquals(listOf(mapOf("__typename" to "Unborn", "dueDate" to dueDate.toString())),
            (standIn.post(token, "{ me { children { __typename ... on Unborn { dueDate } } } }", emptyMap())["me"] as Map<*, *>)["children"])
        // The group name carries the year and month: the first seven characters of the ISO date.
        assertEquals(listOf("Birth club " + dueDate.toString().take(7)), myGroups(token))
        standIn.takeDown(start)
    }

    @Test
    fun emailChangeIsSavedAndRefusedWithoutASession() {
        val viewModel = standIn.viewModel<EmailEditViewModel>(ann)
        // A successful change is read from emailError, which holds the updated user with the new
        // address, while client stays null. Without a token, the job leaves emailError null and
        // puts a message in client.
        runBlocking { viewModel.updateEmailJob("ann.new@example.org") }
        assertEquals("ann.new@example.org", viewModel.emailError.value?.updateUser?.user?.email)
        assertNull(viewModel.client.value)

        val signedOut = standIn.viewModel<EmailEditViewModel>("")
        runBlocking { signedOut.updateEmailJob("other@example.org") }
        assertNull(signedOut.emailError.value)
        assertNotNull(signedOut.client.value?.message)
    }

    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Drains the queue of started activities and returns the last one, or null if there is none;
     * later calls see only intents started after this one.
     */
    private fun started(): Intent? = generateSequence { shadowOf(app).nextStartedActivity }.lastOrNull()

    /** From the program's start a new user signs up as trying to conceive; the success page shows, and the suggested groups are joined. */
    @Test
    fun signUpFromTheStartShowsTheSuccessPageAndJoinsTheSuggestedGroups() {
        val start = AppStart.launchApp()
        standIn.tap(start, start.getString(R.string.button_register))
        standIn.tap(start, start.getString(R.string.SignUp_welcome_mac_sign_up_days_button_title))
        val token = signUpForm(start)
        // The new account's address is read back through the returned token.
        assertEquals("new@example.org", standIn.post(token, "{ me { email } }", emptyMap()).let { (it["me"] as Map<*, *>)["email"] })
        // The server lists no suggested groups, and the account is a member of exactly one group.
        assertEquals(emptyList<Any>(), standIn.post(token, "{ suggestedGroups { id } }", emptyMap())["suggestedGroups"])
        assertEquals(listOf("Wish to conceive"), myGroups(token))
        standIn.takeDown(start)
    }

    /** A parent whose child is born goes from the welcome screen to the child's form without picking a due date. */
    @Test
    fun signUpWithABornChildOpensTheChildsForm() {
        val start = AppStart.launchApp()
        standIn.tap(start, start.getString(R.string.button_register))
        standIn.tap(start, start.getString(R.string.SignUp_welcome_mac_sign_up_conception_button_title))
        // Waits for the profile form's title; no due date is picked on the way.
        standIn.waitForText(start, start.getString(R.string.update_profile_title))
        standIn.takeDown(start)
    }

    /** The names of the groups that the user of [token] is in. */
    private fun myGroups(token: String) = (standIn.post(token, "query(\$l: ListGroupsInput!, \$p: PaginationInput!) { groups(listGroups: \$l, pagination: \$p) { entries { name } } }",
        mapOf("l" to mapOf("isMember" to "YES"), "p" to emptyMap<String, Any>()))["groups"] as Map<*, *>)["entries"].let { it as List<*> }.map { (it as Map<*, *>)["name"] }

    /** Fills the sign-up form on [start] as a new user, accepts the terms and waits for the success page; the new access token. */
    private fun signUpForm(start: android.app.Activity): String {
        // Takes the first two nodes that accept text, in the order found: the first gets the
        // address, the second the password. Fewer than two makes the destructuring fail.
        val (email, password) = standIn.nodes(start).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        email.config[SemanticsActions.SetText].action!!(AnnotatedString("new@example.org"))
        password.config[SemanticsActions.SetText].action!!(AnnotatedString("secret12"))
        standIn.idle()
        // The first toggleable node is clicked, accepting the terms, before the next button is
        // looked for.
        standIn.nodes(start).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!()
        standIn.idle()
        standIn.nodes(start).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == start.getString(R.string.registration_next_text) } }
            .config[SemanticsActions.OnClick].action!!()
        // runUntil waits for the success title; the assertion after it repeats the check with the
        // shown texts as its failure message.
        runUntil { standIn.shown(start).contains(start.getString(R.string.top_title_signup_success)) }
        assertTrue(standIn.shown(start).toString(), standIn.shown(start).contains(start.getString(R.string.top_title_signup_success)))
        // Fails here if no access token was saved.
        return prefs.getString(TokenStorage.ACCESS_TOKEN_KEY, null)!!
    }

    /** The start's "Log in" opens the log-in screen; the signed-in user lands on MainActivity's first tab, Today. */
    @Test
    fun logInFromTheStartOpensMainActivity() {
        ann
        val start = AppStart.launchApp()
        standIn.tap(start, start.getString(R.string.button_login))
        val login = Robolectric.buildActivity(LoginActivity::class.java, started()).setup().get()
        login.findViewById<EditText>(R.id.login_email).setText("ann@example.org")
        login.findViewById<EditText>(R.id.login_password).setText("secret12")
        views(login.window.decorView).filterIsInstance<Button>().first { it.text == login.getString(R.string.button_login) }.performClick()
        // MainActivity is built only once the refresh token is saved, because the last intent
        // started is read at that point.
        standIn.waitUntil { prefs.getString("refreshToken", null) != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, started()).setup().get()
        standIn.idle()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The first menu item must be the selected tab, and the navigation host must show the feed
        // destination.
        assertEquals(tabs.menu.getItem(0).itemId, tabs.selectedItemId)
        assertEquals(R.id.fragment_feed, main.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        standIn.takeDown(main)
    }
}
