package app.account

import androidx.lifecycle.SavedStateHandle
import app.model.input.ProfileVisibility
import app.model.input.StatusType
import app.model.input.UpdateUserInput
import app.model2.SelectedDateState
import app.viewmodel.coroutines.JoinPregnancyLossGroupJob
import app.viewmodel.coroutines.LeavePregnancyLossGroupJob
import app.viewmodel.coroutines.ReadMiscarriageJob
import app.viewmodel.coroutines.ResetPasswordJob
import app.viewmodel.coroutines.UsernameUpdateJob
import app.viewmodel.coroutines.changePassword
import app.viewmodel.coroutines.logInJob
import app.viewmodel.coroutines.updateEmailJob
import com.google.gson.Gson
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyViewModel
import nl24.baby.android.ui.view.register.RegisterChildViewModel
import nl24.baby.android.ui.view.register.RegistrationViewModel
import nl24.baby.android.viewmodels.EmailEditViewModel
import nl24.baby.android.viewmodels.LoginViewModel
import nl24.baby.android.viewmodels.PasswordEditViewModel
import nl24.baby.android.viewmodels.PasswordResetViewModel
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account jobs as the screens start them: the view models from the app's factory and container, against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val standIn = StandIn(AppStart.PORT)
    /** Ann, signed up; her access token. */
    private val ann by lazy { standIn.signUp("ann@example.org").first }
    private val prefs get() = standIn.container.apiStorage.get().preferences

    @After fun stop() = standIn.close()

    private fun logIn(password: String) = standIn.viewModel<LoginViewModel>("").apply {
        email.value = "ann@example.org"
        this.password.value = password
        runBlocking { logInJob("device-1") }
    }

    @Test
    fun registrationFormChecksTheEmailAndMarksASignUpOrATakenEmail() {
        val viewModel = standIn.viewModel<RegistrationViewModel>("")
        viewModel.onEmailUpdate("new@example")
        assertFalse(viewModel.registrationState.value.isValidEmail)
        viewModel.onEmailUpdate("new@example.org")
        viewModel.onPasswordUpdate("secret12")
        assertTrue(viewModel.registrationState.value.isValidEmail)
        runBlocking { viewModel.submitRegistration("device-1") }
        assertTrue(viewModel.registrationState.value.isSignedUp)
        assertNotNull(prefs.getString("refreshToken", null))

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
        val viewModel = standIn.viewModel<PasswordEditViewModel>(ann)
        runBlocking { viewModel.changePassword("nope", "newsecret1") }
        assertNull(viewModel.result.value)
        assertEquals("wrong current password", viewModel.errorState.value?.errorText)

        runBlocking { viewModel.changePassword("secret12", "newsecret1") }
        assertNotNull(viewModel.result.value)
        assertEquals(null, logIn("newsecret1").errorState.value)
    }

    @Test
    fun usernameChangeIsRefusedWhenTheNameIsTaken() {
        standIn.signUp("bob@example.org")
        val viewModel = standIn.viewModel<UsernameEditViewModel>(ann)
        viewModel.username.value = "bob"
        runBlocking { UsernameUpdateJob(viewModel) }
        assertEquals("username taken", viewModel.errorState.value?.errorText)

        viewModel.username.value = "annie"
        runBlocking { UsernameUpdateJob(viewModel) }
        assertEquals("annie", viewModel.updateState.value?.updateUser?.user?.username)
    }

    @Test
    fun passwordResetReportsTheServersStatus() {
        ann
        val viewModel = standIn.viewModel<PasswordResetViewModel>("")
        runBlocking { ResetPasswordJob(viewModel, "ann@example.org").resetPassword() }
        assertEquals(StatusType.OK, viewModel.resetState.value)
        assertNull(viewModel.errorState.value)
        assertFalse(viewModel.isLoading.value!!)
    }

    @Test
    fun pregnancyLossGroupIsJoinedAndLeft() {
        val viewModel = standIn.viewModel<PregnancyLossViewModel>(ann)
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
        val viewModel = standIn.viewModel<RegisterChildViewModel>(ann, "dueDate" to SelectedDateState(1, 9, 2027))
        runBlocking { viewModel.checkEligibility() }
        assertEquals(listOf(mapOf("__typename" to "Unborn", "dueDate" to "2027-09-01")), me("children { __typename ... on Unborn { dueDate } }")["children"])
    }

    @Test
    fun emailChangeIsSavedAndRefusedWithoutASession() {
        val viewModel = standIn.viewModel<EmailEditViewModel>(ann)
        runBlocking { viewModel.updateEmailJob("ann.new@example.org") }
        assertEquals("ann.new@example.org", viewModel.emailError.value?.updateUser?.user?.email)
        assertNull(viewModel.client.value)

        val signedOut = standIn.viewModel<EmailEditViewModel>("")
        runBlocking { signedOut.updateEmailJob("other@example.org") }
        assertNull(signedOut.emailError.value)
        assertNotNull(signedOut.client.value?.message)
    }

    @Test
    fun profilePrivacyChoiceIsSaved() {
        standIn.viewModel<AccountPrivacyViewModel>(ann).updateUser(UpdateUserInput(profileVisibility = graphql.Optional.Present(ProfileVisibility.FRIENDS)))
        standIn.waitUntil { me("profileVisibility")["profileVisibility"] == "FRIENDS" }
        assertEquals("FRIENDS", me("profileVisibility")["profileVisibility"])
    }

    /** Ann's [fields] as the stand-in holds them. */
    private fun me(fields: String): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to "{ me { $fields } }")).toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(standIn.server.url("/graphql")).header("Authorization", "Bearer $ann").post(body).build()
        OkHttpClient().newCall(request).execute().use { return (Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>)["me"] as Map<*, *> }
    }
}
