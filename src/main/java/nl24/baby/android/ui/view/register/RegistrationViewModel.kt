package nl24.baby.android.ui.view.register

import addkid.SignUpResult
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
import app.register.KidDataStore
import app.register.ResetFormUpdate
import app.register.ShowConsentUpdate
import app.register.ShowLoadingUpdate
import app.register.ShowSuccessUpdate
import app.register.ShowTermsErrorUpdate
import request.RegistrationRequest
import app.settings.RegistrationViewState
import util.updateSavedState

class RegistrationViewModel constructor(
    private val stateHandle: SavedStateHandle,
    private val signUpRepository: KidDataStore,
    private val background: CoroutineDispatcher,
    private val localeManager: AppLocaleStore
) : ViewModel() {

    private val pendingEvents = EmailValidator()
    val navigationEvents = ComposeStabilityMarker()

    val registrationState = stateHandle.getStateFlow(
        "registrationScreenState",
        RegistrationViewState(
            language = when (localeManager.matchSystemLocale()) {
                Country.DUTCH -> ThemeOption.Dutch
                Country.GERMAN -> ThemeOption.German
                Country.BELGIAN -> ThemeOption.Belgian
            }
        )
    )

    suspend fun submitRegistration(dueDate: String) {
        val email = registrationState.value.email
        val password = registrationState.value.password
        // This is the reverse of the mapping above. Both `when` expressions are exhaustive, so a
        // new Country or ThemeOption must be handled in both.
        val country = when (registrationState.value.language) {
            ThemeOption.Dutch -> Country.DUTCH
            ThemeOption.German -> Country.GERMAN
            ThemeOption.Belgian -> Country.BELGIAN
        }

        val registrationRequest = RegistrationRequest(
            dueDate = dueDate,
            email = email,
            password = password,
            country = country
        )

        // This update is written before createAccount starts. It stays on screen until the result
        // below replaces it with exactly one other update.
        stateHandle.updateSavedState(
            "registrationScreenState",
            ShowSuccessUpdate
        )

        // Only the account request runs on the background dispatcher. The saved-state writes after
        // it run in the caller's context.
        val signUp = withContext(background) {
            signUpRepository.createAccount(registrationRequest)
        }

        when (signUp) {
            is SignUpResult.SignedIn -> stateHandle.updateSavedState(
                "registrationScreenState",
                ClearErrorUpdate
            )
            is SignUpResult.SigningIn -> stateHandle.updateSavedState(
                "registrationScreenState",
                ShowLoadingUpdate
            )
            is SignUpResult.SignedUp -> stateHandle.updateSavedState(
                "registrationScreenState",
                ShowConsentUpdate
            )
            is SignUpResult.SignedOut -> stateHandle.updateSavedState(
                "registrationScreenState",
                ShowTermsErrorUpdate
            )
            is SignUpResult.SignInFailed -> stateHandle.updateSavedState(
                "registrationScreenState",
                ResetFormUpdate
            )
        }

    }

}
