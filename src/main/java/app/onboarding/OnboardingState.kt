/*
 * Holds Compose UI state for onboarding as an immutable data class whose defaults describe an
 * empty start: not loading, no partner name or link, no error and no pages.
 */
package app.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class OnboardingState(
  val isLoading: Boolean = false,
  val partnerName: String? = null,
  val partnerInvitationLink: String? = null,
  val hasUserSeenOnboarding: Boolean = false,
  val settingsCreationError: Boolean = false,
  val onboardingPages: List<OnboardingPage> = listOf(),
) {
  @Immutable
  @Stable
  data class OnboardingPage(
    @DrawableRes val illustration: Int,
    @StringRes val pageTitle: Int,
    @StringRes val pageDescription: Int,
  )
}
