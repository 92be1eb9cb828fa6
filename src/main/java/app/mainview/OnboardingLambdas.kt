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
 * Each property is a fixed composable lambda that draws OnboardingScreen with hard-coded state.
 * Every variant wires its own four EmptyAction objects, so no click does anything.
 */
@Suppress("unused")
internal object OnboardingLambdas {
    /**
     * A single page with partnerName passed explicitly as null.
     */
    val singleOptionLambda: @Composable () -> Unit = {
        OnboardingScreen(
            titleRes = R.string.onboarding_title_text_id,
            onboardingState = OnboardingState(
                partnerName = null,
                onboardingPages = listOf(
                    OnboardingPage(
                        idIcon = R.drawable.factor_person,
                        idTitle = R.string.onboarding_factor_three_person_title_text_id,
                        idSubtitle = R.string.onboarding_factor_three_person_subtitle_text_id
                    )
                )
            ),
            onStartClick = EmptyAction05,
            onSelectPageClick = EmptyAction06,
            onDeselectPageClick = EmptyAction07,
            onFinishClick = EmptyAction08
        )
    }

    /**
     * Three pages, shown in the order one, two, three. partnerName is not passed, so the
     * OnboardingState default applies.
     */
    val optionsLambda: @Composable () -> Unit = {
        OnboardingScreen(
            titleRes = R.string.onboarding_title_text_id,
            onboardingState = OnboardingState(
                onboardingPages = listOf(
                    OnboardingPage(
                        idIcon = R.drawable.factor_one_person,
                        idTitle = R.string.onboarding_factor_one_person_title_text_id,
                        idSubtitle = R.string.onboarding_factor_one_person_subtitle_text_id
                    ),
                    OnboardingPage(
                        idIcon = R.drawable.factor_place,
                        idTitle = R.string.onboarding_factor_two_place_title_text_id,
                        idSubtitle = R.string.onboarding_factor_two_place_subtitle_text_id
                    ),
                    OnboardingPage(
                        idIcon = R.drawable.factor_person,
                        idTitle = R.string.onboarding_factor_three_person_title_text_id,
                        idSubtitle = R.string.onboarding_factor_three_person_subtitle_text_id
                    )
                )
            ),
            onStartClick = EmptyAction01,
            onSelectPageClick = EmptyAction02,
            onDeselectPageClick = EmptyAction03,
            onFinishClick = EmptyAction04
        )
    }

    /**
     * The same single page as singleOptionLambda, differing only in a non-null partnerName.
     */
    val namedOptionLambda: @Composable () -> Unit = {
        OnboardingScreen(
            titleRes = R.string.onboarding_title_text_id,
            onboardingState = OnboardingState(
                partnerName = "demo_user123",
                onboardingPages = listOf(
                    OnboardingPage(
                        idIcon = R.drawable.factor_person,
                        idTitle = R.string.onboarding_factor_three_person_title_text_id,
                        idSubtitle = R.string.onboarding_factor_three_person_subtitle_text_id
                    )
                )
            ),
            onStartClick = EmptyAction09,
            onSelectPageClick = EmptyAction10,
            onDeselectPageClick = EmptyAction11,
            onFinishClick = EmptyAction12
        )
    }

    /**
     * The same single page with isLoading set to true. All other state stays at its defaults.
     */
    val enabledOptionLambda: @Composable () -> Unit = {
        OnboardingScreen(
            titleRes = R.string.onboarding_title_text_id,
            onboardingState = OnboardingState(
                isLoading = true,
                onboardingPages = listOf(
                    OnboardingPage(
                        idIcon = R.drawable.factor_person,
                        idTitle = R.string.onboarding_factor_three_person_title_text_id,
                        idSubtitle = R.string.onboarding_factor_three_person_subtitle_text_id
                    )
                )
            ),
            onStartClick = EmptyAction13,
            onSelectPageClick = EmptyAction14,
            onDeselectPageClick = EmptyAction15,
            onFinishClick = EmptyAction16
        )
    }

    /**
     * The description comes from a string resource, so it follows the device locale. The tint
     * tracks the theme's primaryText colour.
     */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = stringResource(R.string.close_text_id),
            tint = TwentyFourBabyTheme.LocalColors.current.primaryText
        )
    }
}
