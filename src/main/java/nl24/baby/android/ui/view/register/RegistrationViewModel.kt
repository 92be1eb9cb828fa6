/*
 * Drives the registration form: each edit rewrites the RegistrationViewState saved under
 * registrationScreenState. submitRegistration turns the current email, password and language into
 * a RegistrationRequest and stores it on the background dispatcher. The returned auth state then
 * picks the next state update. Language and country are paired one to one, DUTCH with DarkOption,
 * GERMAN with SystemOption and BELGIAN with LightOption, once for the default and once in reverse
 * on submit.
 */
package nl24.baby.android.ui.view.register

import addkid.model.AuthState as SignUpResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ads2.ComposeStabilityMarker
import app.ads2.EmailValidator
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.locale.AppLocaleStore
import app.locale.Country
import app.model2.ThemeOption
import app.register.ClearErrorUpdate
import app.register.EmailFieldUpdate
import app.register.TermsAcceptedUpdate
import app.register.KidDataStore
import app.register.ResetFormUpdate
import app.register.ShowConsentUpdate
import app.register.ShowLoadingUpdate
import app.register.ShowSuccessUpdate
import app.register.ShowTermsErrorUpdate
import request.RegistrationRequest
import app.settings.RegistrationViewState
import app.util.updateSavedState

class RegistrationViewModel constructor(
    val savedStateHandle: SavedStateHandle,
    val signUpRepository: KidDataStore,
    val background: CoroutineDispatcher,
    private val localeManager: AppLocaleStore
) : ViewModel() {

    val emailValidator = EmailValidator()
    val navigationEvents = ComposeStabilityMarker()

    /**
     * The locale-based language is used only when the handle holds no saved state, so a restored
     * form keeps the user's earlier choice.
     */
    val registrationState = savedStateHandle.getStateFlow(
        "registrationScreenState",
        RegistrationViewState(
            language = when (localeManager.matchSystemLocale()) {
                Country.DUTCH -> ThemeOption.DarkOption.DEFAULT
                Country.GERMAN -> ThemeOption.SystemOption.DEFAULT
                Country.BELGIAN -> ThemeOption.LightOption.DEFAULT
            }
        )
    )

    suspend fun submitRegistration(dueDate: String) {
        val email = registrationState.value.email
        val password = registrationState.value.password
        // Both whens list every case with no else, so a new Country or ThemeOption subtype has to
        // be added to each of them.
        val country = when (registrationState.value.language) {
            is ThemeOption.DarkOption -> Country.DUTCH
            is ThemeOption.SystemOption -> Country.GERMAN
            is ThemeOption.LightOption -> Country.BELGIAN
        }

        // The dueDate argument is sent as deviceKey. The other fields are the form values read
        // above, before any state update is applied.
        val registrationRequest = RegistrationRequest(
            deviceKey = dueDate,
            email = email,
            password = password,
            locale = country
        )

        // ShowSuccessUpdate is applied before the store call, and one of the updates below follows
        // once the result arrives.
        savedStateHandle.updateSavedState(
            "registrationScreenState",
            ShowSuccessUpdate
        )

        // Only the store call runs on the background dispatcher; the state updates before and
        // after it run in the caller's context.
        val signUp = withContext(background) {
            signUpRepository.store(registrationRequest)
        }

        // Each auth result maps to exactly one update. For example, SignedUp shows consent and
        // SignInFailed resets the form.
        when (signUp) {
            is SignUpResult.SignedIn -> savedStateHandle.updateSavedState(
                "registrationScreenState",
                ClearErrorUpdate
            )
            is SignUpResult.SigningIn -> savedStateHandle.updateSavedState(
                "registrationScreenState",
                ShowLoadingUpdate
            )
            is SignUpResult.SignedUp -> savedStateHandle.updateSavedState(
                "registrationScreenState",
                ShowConsentUpdate
            )
            is SignUpResult.SignedOut -> savedStateHandle.updateSavedState(
                "registrationScreenState",
                ShowTermsErrorUpdate
            )
            is SignUpResult.SignInFailed -> savedStateHandle.updateSavedState(
                "registrationScreenState",
                ResetFormUpdate
            )
        }

    }

    /**
     * EmailFieldUpdate gets this view model as well as the text, unlike the plain copy used for
     * the password.
     */
    fun onEmailUpdate(email: String) =
        savedStateHandle.updateSavedState("registrationScreenState", EmailFieldUpdate(this, email))

    fun onPasswordUpdate(password: String) =
        savedStateHandle.updateSavedState<RegistrationViewState>("registrationScreenState") {
            it.copy(password = password)
        }

    fun onRegionUpdated(language: ThemeOption) =
        savedStateHandle.updateSavedState<RegistrationViewState>("registrationScreenState") { it.copy(language = language) }

    fun onPrivacyPolicyToggle(accepted: Boolean) =
        savedStateHandle.updateSavedState("registrationScreenState", TermsAcceptedUpdate(accepted))

}
