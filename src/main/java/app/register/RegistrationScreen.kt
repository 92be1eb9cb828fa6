/*
 * Composes the registration form and drives sign-up from three view model states collected as
 * Compose state. Form edits go to the registration view model, and proceeding either flags bad
 * input in saved state or submits with the device key. Three one-shot effects follow the flow:
 * after sign-up, after a child record is saved, and when the group step leaves its middle stage.
 */
package app.register

import addkid.model.OnboardingStep
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.composables.NavigationClickLambda
import app.settings.RegistrationViewState
import app.ui.navigation.OnRegistrationSubmitted
import app.util.updateSavedState
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel
import nl24.baby.android.ui.view.register.RegisterChildViewModel
import nl24.baby.android.ui.view.register.RegistrationViewModel
import signup.RegistrationView

@Composable
fun RegistrationScreen(
    viewModel: RegistrationViewModel,
    registerChildViewModel: RegisterChildViewModel,
    joinGroupsViewModel: JoinSuggestedGroupsViewModel,
    deviceKey: String,
    navigationClickLambda: NavigationClickLambda,
    onRegistrationSubmitted: OnRegistrationSubmitted
) {
    // The passed-in instance is not used; the screen always resolves its own Hilt view model
    val suggestedGroupsViewModel: JoinSuggestedGroupsViewModel = hiltViewModel()
    // Each collected state recomposes the screen when it changes, which re-evaluates the
    // conditions below.
    val registrationState by viewModel.registrationState.collectAsState()
    val addKidState by registerChildViewModel.addKidState.collectAsState()
    val joinSuggestedGroupsState by suggestedGroupsViewModel.joinSuggestedGroupsState.collectAsState()

    if (registrationState.isSignedUp) {
        // Keyed on Unit, the effect starts once when the condition first holds and is not
        // restarted by later recompositions. It is cancelled if the condition turns false, and
        // starts again if the condition holds once more.
        LaunchedEffect(Unit) {
            // The registration state is copied into a new state holder at launch, so later changes
            // are not seen through that holder.
            registrationScreenEffect(
                viewModel = registerChildViewModel,
                localeState = mutableStateOf(registrationState)
            )
        }
    }

    // Any one of the three flags is enough to start the effect.
    if (addKidState.wishToConceiveSaved || addKidState.unbornCreated || addKidState.kidDataSaved)
        LaunchedEffect(Unit) {
            registrationScreenSuggestionsEffect(registerChildViewModel, suggestedGroupsViewModel)
        }

    // Fires for any step other than OnboardingStepMiddle. It passes the language read from the
    // registration state of the composition that started the effect.
    if (joinSuggestedGroupsState != OnboardingStep.OnboardingStepMiddle)
        LaunchedEffect(Unit) {
            onRegistrationSubmitted.invoke(registrationState.language)
        }

    RegistrationView(
        modifier = Modifier.fillMaxSize(),
        state = registrationState,
        onEmailUpdated = viewModel::onEmailUpdate,
        onPasswordUpdated = viewModel::onPasswordUpdate,
        onRegionUpdated = viewModel::onRegionUpdated,
        onPrivacyPolicyToggled = viewModel::onPrivacyPolicyToggle,
        onProceed = {
            val state = viewModel.registrationState
            val emailValid = viewModel.emailValidator.pattern.matcher(state.value.email).matches()
            if (!emailValid) {
                // Both checks always run, so one tap can set both flags. For example, a valid
                // email with the password "abc1234" (7 characters) sets only isBadPassword, and
                // nothing is submitted.
                viewModel.savedStateHandle.updateSavedState<RegistrationViewState>("registrationScreenState") {
                    it.copy(isBadEmail = true)
                }
            }
            val password = state.value.password
            // A password must not be blank and must have at least 8 characters
            val passwordValid = !password.isBlank() && password.length >= 8
            if (!passwordValid) {
                viewModel.savedStateHandle.updateSavedState<RegistrationViewState>("registrationScreenState") {
                    it.copy(isBadPassword = true)
                }
            }
            if (emailValid && passwordValid) {
                // Because it is launched in the view model's scope, the submission is not tied to
                // this composable's lifetime and is cancelled only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.submitRegistration(deviceKey)
                }
            }
        },
        onNavigateUp = navigationClickLambda
    )
}
