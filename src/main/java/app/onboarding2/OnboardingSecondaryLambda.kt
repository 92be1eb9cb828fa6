/*
 * Saves the modifier, defaults value and changed flags of one OnboardingContentSection call.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-runs [OnboardingContentSection] when its recompose scope is invalidated.
 */
class OnboardingSecondaryLambda(
    val modifier: Modifier,
    val defaults: Int,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Replays the call with composer placed before defaults; changed gets its lowest bit set.
     */
    override fun invoke(composer: Composer, scopeChanged: Int) {
        OnboardingContentSection(modifier, composer, defaults, updateChangedFlags(changed or 1))
    }
}
