/*
 * Preview-style wrappers that call the onboarding composables with fixed inputs instead of
 * view-model data.
 */
package nl24.baby.android.ui.view.onboarding

import androidx.compose.runtime.Composable
import app.onboarding2.OnboardingItem
import app.onboarding2.OnboardingPage
import app.onboarding2.OnboardingView
import nl24.baby.android.R
import nl24.baby.android.ui.view.onboarding.OnboardingState.LoadedState

/**
 * Passes its four Int arguments straight to OnboardingPage in the same order: image id, image
 * description, title and body.
 */
val OnboardingPage_stub: @Composable (
    Int, Int, Int, Int
) -> Unit = { imageId, imageDesc, title, body ->
    OnboardingPage(imageId, imageDesc, title, body)
}

/**
 * Renders OnboardingView on the first of two fixed pages with singleton no-op callbacks, so swipes
 * and button presses change nothing.
 */
val OnboardingView_stub: @Composable () -> Unit = {
    OnboardingView(
        state = LoadedState(
            page = 0,
            items = listOf(
                OnboardingItem(
                    imageRes = R.drawable.ic_pin_drop_24,
                    titleRes = R.string.welcome_title1,
                    contentRes = R.string.welcome_body1
                ),
                OnboardingItem(
                    imageRes = R.drawable.ic_poof_24,
                    titleRes = R.string.welcome_title2,
                    contentRes = R.string.welcome_body2
                )
            )
        ),
        onPageChanged = IgnoreIntLambda,
        onLoginPressed = NoOpAction,
        onRegisterPressed = NoOpCallback
    )
}
