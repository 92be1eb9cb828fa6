/*
 * Keeps the modifier, page content, page-change callback, item list and changed flags of one
 * OnboardingPager call.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Re-runs [OnboardingPager] when its recompose scope is invalidated.
 */
class OnboardingPagerLambda(
    val modifier: Modifier,
    val pageContent: ComposableLambda,
    val onPageChanged: (Int) -> Unit,
    val items: List<OnboardingItem>,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Replays that call with the composer passed in. The saved changed flags first get their
     * lowest bit set and then go through updateChangedFlags.
     */
    override fun invoke(composer: Composer, scopeChanged: Int) {
        OnboardingPager(modifier, pageContent, onPageChanged, items, composer, updateChangedFlags(changed or 1))
    }
}
