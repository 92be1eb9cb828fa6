/*
 * Connects a pager page to pageContent. invoke checks whether page changed and skips the work when
 * the composer allows. Otherwise it reads items[page], so page must be a valid index into items.
 */
package app.onboarding2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.compose.pager.PagerScope

/**
 * Page content of the onboarding pager: passes the page index and the
 * item's resources to [pageContent].
 */
class PagerItemContent(
    val pageContent: ComposableLambda,
    val items: List<OnboardingItem>,
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if (dirty and 0x70 == 0) {
            // If the caller left page's bits empty, the composer decides: 32 marks page as changed
            // and 16 as unchanged.
            dirty = dirty or if (composer.changed(page)) 32 else 16
        }
        if (dirty and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1650108469,
                    dirty,
                    -1,
                    "nl24.baby.android.ui.view.onboarding.OnboardingPager.<anonymous>.<anonymous> (OnboardingScreen.kt:195)",
                )
            }
            // Example: with changed = 0 and page unchanged, dirty is 16, which does not match 144,
            // so the call is not skipped. Then 16 shr 3 = 2, and 2 and 0xe = 2 is passed to
            // pageContent as its flags.
            pageContent.invoke(
                page,
                items[page].imageRes,
                items[page].titleRes,
                items[page].contentRes,
                composer,
                dirty shr 3 and 0xe,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
