/*
 * Stores the arguments of one OnboardingContentBox call, including isCurrentPage as an Int. invoke
 * replays that call with the composer it receives and the saved changed flags, with their lowest
 * bit set.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs [OnboardingContentBox] when its recompose scope is invalidated.
 */
class OnboardingItemLambda(
    val imageRes: Int,
    val titleRes: Int,
    val contentRes: Int,
    val isCurrentPage: Int,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, scopeChanged: Int) {
        OnboardingContentBox(imageRes, titleRes, contentRes, isCurrentPage, composer, updateChangedFlags(changed or 1))
    }
}
