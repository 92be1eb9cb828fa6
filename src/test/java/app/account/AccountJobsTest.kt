package app.account

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.network.ApolloHolder
import app.network.TokenStorage
import app.viewmodel.coroutines.changePassword
import app.locale.LocaleMapper
import app.register.ApiCampaignRepository
import app.viewmodel.coroutines.JoinPregnancyLossGroupJob
import app.viewmodel.coroutines.LeavePregnancyLossGroupJob
import app.viewmodel.coroutines.ReadMiscarriageJob
import app.viewmodel.coroutines.UsernameUpdateJob
import app.viewmodel.coroutines.ResetPasswordJob
import app.model.input.StatusType
import nl24.baby.android.viewmodels.PasswordResetViewModel
import app.viewmodel.coroutines.logInJob
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import nl24.baby.android.viewmodels.LoginViewModel
import nl24.baby.android.viewmodels.PasswordEditViewModel
import nl24.baby.android.viewmodels.PregnancyLossViewModel
import nl24.baby.android.viewmodels.UsernameEditViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.SavedStateHandle
import app.analytics.LoggingTracking
import app.injection.ApolloModule
import app.injection.NetworkModule
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
import app.analytics.TrackingContext
import app.clock.SystemDateProvider
import app.model2.SelectedDateState
import app.register.RemoteJoinSuggestedGroupsRepository
import app.register.RemoteRegisterChildRepository
import app.register.SignUpSubmitter
import app.viewmodel.coroutines.updateEmailJob
import kotlinx.coroutines.Dispatchers
import nl24.baby.android.ui.view.register.RegisterChildViewModel
import nl24.baby.android.viewmodels.EmailEditViewModel
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyViewModel
import app.model.input.ProfileVisibility
import app.model.input.UpdateUserInput
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** The account jobs as the screens start them, through the app's Apollo client, against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest {
    private lateinit var server: GraphQLServer
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("tokens", 0)

    @Before fun start() {
        server = GraphQLServer.start(0)
        post("mutation SignUp(\$signUp: SignUpInput!) { signUp(signUp: \$signUp) { refreshToken { value } } }",
            mapOf("signUp" to mapOf("email" to "ann@example.org", "password" to "secret12")))
        ApolloHolder.apolloClient = client(null)
    }

    @After fun stop() { server.close() }

    private fun logIn(password: String) = LoginViewModel(TokenStorage(prefs)).apply {
        email.value = "ann@example.org"
        this.password.value = password
        runBlocking { logInJob("device-1") }
    }

    @Test
    fun registrationFormChecksTheEmailAndMarksASignUpOrATakenEmail() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val locales = app.locale.AppLocaleManager(app.ads2.LocaleSettings(), LocaleMapper(), context.getSharedPreferences("locale", 0))
        val form = { nl24.baby.android.ui.view.register.RegistrationViewModel(
            SavedStateHandle(), ApiCampaignRepository(client(null), TokenStorage(prefs), LocaleMapper()), Dispatchers.Unconfined, locales) }
        val viewModel = form()
        viewModel.onEmailUpdate("new@example")
        assertFalse(viewModel.registrationState.value.isValidEmail)
        viewModel.onEmailUpdate("new@example.org")
        viewModel.onPasswordUpdate("secret12")
        assertTrue(viewModel.registrationState.value.isValidEmail)
        runBlocking { viewModel.submitRegistration("device-1") }
        assertTrue(viewModel.registrationState.value.isSignedUp)
        assertNotNull(prefs.getString("refreshToken", null))

        val again = form()
        again.onEmailUpdate("new@example.org")
        again.onPasswordUpdate("secret12")
        runBlocking { again.submitRegistration("device-2") }
        assertFalse(again.registrationState.value.isSignedUp)
        assertTrue(again.registrationState.value.isBadEmail)
    }

    @Test
    fun logInSavesTheRefreshTokenAndAWrongPasswordShowsTheRefusal() {
        val ok = logIn("secret12")
        assertNotNull(ok.statusMessage.value)
        assertEquals(ok.statusMessage.value, prefs.getString("refreshToken", null))
        assertFalse(ok.submitting.value!!)

        prefs.edit().clear().commit()
        val refused = logIn("wrong")
        assertNull(refused.statusMessage.value)
        assertEquals("unauthorized", refused.errorState.value?.errorText)
        assertNull(prefs.getString("refreshToken", null))
    }

    @Test
    fun passwordChangeNeedsTheCurrentPassword() {
        ApolloHolder.apolloClient = client(accessToken())
        val viewModel = PasswordEditViewModel(ApolloHolder)
        runBlocking { viewModel.changePassword("nope", "newsecret1") }
        assertNull(viewModel.result.value)
        assertEquals("wrong current password", viewModel.errorState.value?.errorText)

        runBlocking { viewModel.changePassword("secret12", "newsecret1") }
        assertNotNull(viewModel.result.value)
        assertEquals(null, logIn("newsecret1").errorState.value)
    }

    @Test
    fun usernameChangeIsRefusedWhenTheNameIsTaken() {
        post("mutation SignUp(\$signUp: SignUpInput!) { signUp(signUp: \$signUp) { refreshToken { value } } }",
            mapOf("signUp" to mapOf("email" to "bob@example.org", "password" to "secret12")))
        ApolloHolder.apolloClient = client(accessToken())
        val viewModel = UsernameEditViewModel(ApolloHolder)
        viewModel.username.value = "bob"
        runBlocking { UsernameUpdateJob(viewModel) }
        assertEquals("username taken", viewModel.errorState.value?.errorText)

        viewModel.username.value = "annie"
        runBlocking { UsernameUpdateJob(viewModel) }
        assertEquals("annie", viewModel.updateState.value?.updateUser?.user?.username)
    }

    @Test
    fun passwordResetReportsTheServersStatus() {
        val viewModel = PasswordResetViewModel(ApolloHolder)
        runBlocking { ResetPasswordJob(viewModel, "ann@example.org").resetPassword() }
        assertEquals(StatusType.OK, viewModel.resetState.value)
        assertNull(viewModel.errorState.value)
        assertFalse(viewModel.isLoading.value!!)
    }

    @Test
    fun pregnancyLossGroupIsJoinedAndLeft() {
        ApolloHolder.apolloClient = client(accessToken())
        val viewModel = PregnancyLossViewModel(ApolloHolder)
        runBlocking { ReadMiscarriageJob(viewModel).readMiscarriage() }
        assertEquals("miscarriage", viewModel.result.value?.id)
        assertNull(viewModel.result.value!!.member)
        runBlocking { JoinPregnancyLossGroupJob(viewModel).joinGroup() }
        assertNotNull(viewModel.result.value!!.member)
        runBlocking { LeavePregnancyLossGroupJob(viewModel).leaveGroup() }
        assertNull(viewModel.result.value!!.member)
        assertNull(viewModel.errorState.value)
    }

    @Test
    fun signUpWithADueDateStoresThePregnancy() {
        val token = accessToken()
        val client = client(token)
        val viewModel = RegisterChildViewModel(
            SavedStateHandle(mapOf("dueDate" to SelectedDateState(1, 9, 2027))),
            RemoteRegisterChildRepository(client, RemoteJoinSuggestedGroupsRepository(client)),
            object : SignUpSubmitter { override suspend fun submit() {} },
            TrackingContext(SystemDateProvider(), LoggingTracking()),
            Dispatchers.Unconfined,
        )
        runBlocking { viewModel.checkEligibility() }
        val children = (post("query { me { children { __typename ... on Unborn { dueDate } } } }", emptyMap(), token)["me"] as Map<*, *>)["children"] as List<*>
        assertEquals(listOf(mapOf("__typename" to "Unborn", "dueDate" to "2027-09-01")), children)
    }

    @Test
    fun emailChangeIsSavedAndRefusedWithoutASession() {
        ApolloHolder.apolloClient = client(accessToken())
        val viewModel = EmailEditViewModel(ApolloHolder)
        runBlocking { viewModel.updateEmailJob("ann.new@example.org") }
        assertEquals("ann.new@example.org", viewModel.emailError.value?.updateUser?.user?.email)
        assertNull(viewModel.client.value)

        ApolloHolder.apolloClient = client(null)
        val signedOut = EmailEditViewModel(ApolloHolder)
        runBlocking { signedOut.updateEmailJob("other@example.org") }
        assertNull(signedOut.emailError.value)
        assertNotNull(signedOut.client.value?.message)
    }

    @Test
    fun profilePrivacyChoiceIsSaved() {
        val token = accessToken()
        ApolloHolder.apolloClient = client(token)
        AccountPrivacyViewModel(ApolloHolder).updateUser(UpdateUserInput(profileVisibility = graphql.Optional.Present(ProfileVisibility.FRIENDS)))
        val visibility = { (post("query { me { profileVisibility } }", emptyMap(), token)["me"] as Map<*, *>)["profileVisibility"] }
        val deadline = System.currentTimeMillis() + 10_000
        while (visibility() != "FRIENDS" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals("FRIENDS", visibility())
    }

    private fun accessToken(): String {
        val refresh = logIn("secret12").statusMessage.value!!
        return post("query AccessToken(\$a: AccessTokenInput!) { accessToken(accessToken: \$a) { value } }",
            mapOf("a" to mapOf("refreshToken" to refresh)))["accessToken"].let { (it as Map<*, *>)["value"] as String }
    }

    /** The app's client with the Date/DateTime scalar adapters DependencyContainer adds (ApolloModule, NetworkModule). */
    private fun client(token: String?): S.b_2 {
        val builder = S.b_2.a_2().b(DateScalarType.type, ApolloModule()).b(DateTimeScalarType.type, NetworkModule())
        builder.f = server.url("/graphql")
        if (token != null) builder.c.add(feedtest.SignedIn.Bearer(token))
        return builder.c()
    }

    private fun post(document: String, variables: Map<String, Any?>, token: String? = null): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.url("/graphql")).post(body)
        if (token != null) request.header("Authorization", "Bearer $token")
        OkHttpClient().newCall(request.build()).execute().use {
            return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>
        }
    }
}
