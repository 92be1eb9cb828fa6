/*
 * Drives the onboarding screen: onEvent takes each OnboardingEvent, updates the page and item
 * state exposed as a StateFlow, emits one-off navigation effects through a SharedFlow and reports
 * analytics to the AnalyticsSink. State begins as RefreshedState on page 0 with no items until a
 * LoadPages event fills in four fixed pages. Page and click events report the page as a one-based
 * screen number, so tracking relies on page already holding the current index.
 */
package nl24.baby.android.ui.view.onboarding

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.ActionEvent
import app.analytics2.AnalyticsSink
import app.onboarding2.OnboardingItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.ui.view.onboarding.OnboardingEffect.NavigateToLogin
import nl24.baby.android.ui.view.onboarding.OnboardingEffect.NavigateToSignUp
import nl24.baby.android.ui.view.onboarding.OnboardingEvent.LoadPages
import nl24.baby.android.ui.view.onboarding.OnboardingEvent.LoginClicked
import nl24.baby.android.ui.view.onboarding.OnboardingEvent.PageChanged
import nl24.baby.android.ui.view.onboarding.OnboardingEvent.SignUpClicked
import nl24.baby.android.ui.view.onboarding.OnboardingState.LoadedState
import nl24.baby.android.ui.view.onboarding.OnboardingState.RefreshedState

class OnboardingViewModel(
    private val eventSender: AnalyticsSink
) : ViewModel() {

    /**
     * Starting from an empty RefreshedState means the UI has no pages to show before LoadPages
     * arrives.
     */
    private val mutableState = MutableStateFlow<OnboardingState>(RefreshedState(0,
        listOf()))
    val state: StateFlow<OnboardingState> = mutableState.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nobody collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val mutableEffects = MutableSharedFlow<OnboardingEffect>()
    val effects: SharedFlow<OnboardingEffect> = mutableEffects.asSharedFlow()

    fun onEvent(event: OnboardingEvent) {
        when(event) {
            is PageChanged -> {
                // Keeps the subtype and the items and changes only the page, so a RefreshedState
                // stays a RefreshedState.
                mutableState.update {
                    when (it) {
                        is LoadedState -> LoadedState(event.page, it.items)
                        is RefreshedState -> RefreshedState(event.page, it.items)
                    }
                }
                // Reads the page back from state after the update; page 2 is reported as
                // current_screen 3.
                eventSender.track(
                    ActionEvent.TutorialPageView(
                        "tutorial_page_view",
                        bundleOf("current_screen" to mutableState.value.page + 1)
                    )
                )
            }
            is LoginClicked -> {
                // Runs in viewModelScope because emit suspends; the effect is sent before the
                // analytics call, so tracking waits until collectors have received it.
                viewModelScope.launch {
                    mutableEffects.emit(NavigateToLogin)
                    // Read after the emission, so a page change made in the meantime is the one
                    // that gets reported.
                    val page = mutableState.value.page + 1
                    eventSender.track(
                        ActionEvent.TutorialClickLogin(
                            "tutorial_click_login",
                            bundleOf("current_screen" to page)
                        )
                    )
                }
            }
            is SignUpClicked -> {
                // Same order as login: emit the navigation effect first, then track the one-based
                // page.
                viewModelScope.launch {
                    mutableEffects.emit(NavigateToSignUp)
                    val page = mutableState.value.page + 1
                    eventSender.track(
                        ActionEvent.TutorialClickSignup(
                            "tutorial_click_signup",
                            bundleOf("current_screen" to page)
                        )
                    )
                }
            }
            LoadPages -> {
                val items = listOf(
                    OnboardingItem(
                        imageRes = R.drawable.ic_pin_drop_24,
                        titleRes = R.drawable.ic_onboarding_belly,
                        contentRes = R.string.welcome_body1
                    ),
                    OnboardingItem(
                        imageRes = R.drawable.ic_android,
                        titleRes = R.string.welcome_title2,
                        contentRes = R.string.welcome_body2
                    ),
                    OnboardingItem(
                        imageRes = R.drawable.ic_pin_drop_24,
                        titleRes = R.string.welcome_title3,
                        contentRes = R.string.welcome_body3
                    ),
                    OnboardingItem(
                        imageRes = R.drawable.ic_poof_24,
                        titleRes = R.string.welcome_title4,
                        contentRes = R.string.welcome_body4
                    )
                )

                // Replaces the items and turns any state into LoadedState while keeping the
                // current page, so a page set before loading survives.
                mutableState.update {
                    LoadedState(it.page, items)
                }
            }
        }
    }

}
