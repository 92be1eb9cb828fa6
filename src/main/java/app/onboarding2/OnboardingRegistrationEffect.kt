package app.onboarding2

import android.content.Context
import android.content.Intent
import app.ui.navigation.NavigateToFirstRouteAction
import nl24.baby.android.LoginActivity
import nl24.baby.android.ui.view.onboarding.OnboardingEffect
import nl24.baby.android.ui.view.onboarding.OnboardingViewModel

/**
 * Follows the onboarding effects while the screen is shown: sign-up opens the sign-up graph, log-in
 * opens LoginActivity.
 */
suspend fun onboardingRegistrationEffect(
    model: OnboardingViewModel,
    navigateToFirstRoute: NavigateToFirstRouteAction,
    context: Context,
) {
    model.effects.collect { effect ->
        when (effect) {
            OnboardingEffect.NavigateToSignUp -> navigateToFirstRoute()
            OnboardingEffect.NavigateToLogin -> context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
