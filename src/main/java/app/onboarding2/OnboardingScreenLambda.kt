/*
 * Captures the modifier, defaults value and changed flags of one OnboardingScreen call. invoke
 * replays the call, passing defaults ahead of the changed flags, which get their lowest bit set.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-runs [OnboardingScreen] when its recompose scope is invalidated.
 */
class OnboardingScreenLambda(
    val modifier: Modifier,
    val defaults: Int,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, scopeChanged: Int) {
        OnboardingScreen(modifier, composer, defaults, updateChangedFlags(changed or 1))
    }
}
