/*
 * Holds composable lambdas that render OnboardingView in fixed configurations, plus a theme-tinted
 * close icon. The four onboarding variants share the same title resource and differ only in their
 * OnboardingState: how many pages it has, whether partnerName is set, and whether isLoading is on.
 * Each lambda is a val on an object, so every property holds a single lambda instance that can be
 * passed anywhere a @Composable () -> Unit is expected.
 */
package app.mainview

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.onboarding.OnboardingState
import app.onboarding.OnboardingState.OnboardingPage
import app.theme.TwentyFourBabyTheme

/**
 * Each property is a fixed composable lambda that draws OnboardingView with hard-coded state.
 * Every variant wires its own four EmptyAction objects, so no click does anything.
 */
@Suppress("unused")
internal object OnboardingLambdas {
    /**
     * Shows a single page with the person factor, and partnerName is passed as null explicitly;
     * the OnboardingState fields that are not given use their defaults. Its callbacks are
     * EmptyAction05 through EmptyAction08.
     */
    val singleOptionLambda: @Composable () -> Unit = {
        OnboardingView(
            textRes = R.string.onboarding_title_text_id,
            screenState = OnboardingState(
                partnerName = null,
                onboardingPages = listOf(
                    OnboardingPage(
                        illustration = R.drawable.factor_person,
                        pageTitle = R.string.onboarding_factor_three_person_title_text_id,
                        pageDescription = R.string.onboarding_factor_three_person_subtitle_text_id
                    )
                )
            ),
            onProceed = EmptyAction05,
            onInvitePartner = EmptyAction06,
            onErrorDismiss = EmptyAction07,
            onClose = EmptyAction08
        )
    }

    /**
     * Shows three pages in this order: the one-person factor, the place factor, then the person
     * factor. It is the only variant here with more than one page. partnerName and isLoading keep
     * their defaults, and the callbacks are EmptyAction01 through EmptyAction04.
     */
    val optionsLambda: @Composable () -> Unit = {
        OnboardingView(
            textRes = R.string.onboarding_title_text_id,
            screenState = OnboardingState(
                onboardingPages = listOf(
                    OnboardingPage(
                        illustration = R.drawable.factor_one_person,
                        pageTitle = R.string.onboarding_factor_one_person_title_text_id,
                        pageDescription = R.string.onboarding_factor_one_person_subtitle_text_id
                    ),
                    OnboardingPage(
                        illustration = R.drawable.factor_place,
                        pageTitle = R.string.onboarding_factor_two_place_title_text_id,
                        pageDescription = R.string.onboarding_factor_two_place_subtitle_text_id
                    ),
                    OnboardingPage(
                        illustration = R.drawable.factor_person,
                        pageTitle = R.string.onboarding_factor_three_person_title_text_id,
                        pageDescription = R.string.onboarding_factor_three_person_subtitle_text_id
                    )
                )
            ),
            onProceed = EmptyAction01,
            onInvitePartner = EmptyAction02,
            onErrorDismiss = EmptyAction03,
            onClose = EmptyAction04
        )
    }

    /**
     * Shows the same single page as singleOptionLambda, but with a non-null partnerName, so
     * OnboardingView gets a named partner. Its callbacks are EmptyAction09 through EmptyAction12.
     */
    val namedOptionLambda: @Composable () -> Unit = {
        OnboardingView(
            textRes = R.string.onboarding_title_text_id,
            screenState = OnboardingState(
                partnerName = "demo_user123",
                onboardingPages = listOf(
                    OnboardingPage(
                        illustration = R.drawable.factor_person,
                        pageTitle = R.string.onboarding_factor_three_person_title_text_id,
                        pageDescription = R.string.onboarding_factor_three_person_subtitle_text_id
                    )
                )
            ),
            onProceed = EmptyAction09,
            onInvitePartner = EmptyAction10,
            onErrorDismiss = EmptyAction11,
            onClose = EmptyAction12
        )
    }

    /**
     * Shows the same single page with isLoading set to true, while partnerName stays at its
     * default. Its callbacks are EmptyAction13 through EmptyAction16.
     */
    val enabledOptionLambda: @Composable () -> Unit = {
        OnboardingView(
            textRes = R.string.onboarding_title_text_id,
            screenState = OnboardingState(
                isLoading = true,
                onboardingPages = listOf(
                    OnboardingPage(
                        illustration = R.drawable.factor_person,
                        pageTitle = R.string.onboarding_factor_three_person_title_text_id,
                        pageDescription = R.string.onboarding_factor_three_person_subtitle_text_id
                    )
                )
            ),
            onProceed = EmptyAction13,
            onInvitePartner = EmptyAction14,
            onErrorDismiss = EmptyAction15,
            onClose = EmptyAction16
        )
    }

    /**
     * Not an onboarding screen: draws the Material Close icon with a localized content description
     * and tints it with the theme's primaryText color. That color is read from the composition at
     * the point where the lambda is invoked.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.close_text_id),
            tint = TwentyFourBabyTheme.LocalColors.current.primaryText
        )
    }
}
