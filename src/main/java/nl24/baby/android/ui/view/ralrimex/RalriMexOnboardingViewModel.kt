/*
 * Drives the onboarding flow. It holds the page list and the other onboarding fields in a state
 * flow, which uiState exposes read-only. initOnboardingState fills in the pages. sendInvitation
 * suspends while a coroutine object runs, and that object receives this ViewModel and with it the
 * locale settings, both repositories, the preferences and the dispatcher.
 */
package nl24.baby.android.ui.view.ralrimex

import kotlinx.coroutines.CoroutineDispatcher
import app.ads2.LocaleSettings
import app.ralrimex.RalriMexPreferences
import app.ralrimex.RalriMexRepository
import app.onboarding.OnboardingState
import app.partner.data.PartnershipRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.ralrimex.PartnerInvitationCoroutine
import nl24.baby.android.R

/**
 * preferences is nullable, so any code that reads it through this ViewModel must handle its
 * absence.
 */
class RalriMexOnboardingViewModel(
    internal val me: LocaleSettings,
    internal val partnershipRepository: PartnershipRepository,
    internal val ralriMexRepository: RalriMexRepository,
    internal val preferences: RalriMexPreferences?,
    internal val background: CoroutineDispatcher
) : ViewModel() {
    /**
     * Within this class, only initOnboardingState sets the pages.
     */
    internal val state: MutableStateFlow<OnboardingState> = MutableStateFlow(
        OnboardingState()
    )
    val uiState = state.asStateFlow()

    /** The three onboarding pages: swipe, together, match. */
    fun initOnboardingState() = state.update {
        // copy replaces only onboardingPages, so calling this again sets the same list. Each page
        // pairs a drawable with a title string and a subtitle string.
        it.copy(onboardingPages = listOf(
            OnboardingState.OnboardingPage(R.drawable.factor_one_person, R.string.onboarding_factor_one_person_title_text_id, R.string.onboarding_factor_one_person_subtitle_text_id),
            OnboardingState.OnboardingPage(R.drawable.factor_place, R.string.onboarding_factor_two_place_title_text_id, R.string.onboarding_factor_two_place_subtitle_text_id),
            OnboardingState.OnboardingPage(R.drawable.factor_person, R.string.onboarding_factor_three_person_title_text_id, R.string.onboarding_factor_three_person_subtitle_text_id)))
    }

    /** Creates a partner invitation link; the screen shares it once it is in the state. */
    suspend fun sendInvitation() = PartnerInvitationCoroutine(this)()
}
