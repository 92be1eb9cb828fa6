/*
 * Semantics block that gives a node the test tag "pagerIndicator" for lookup in UI tests.
 */
package app.onboarding2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object PagerIndicatorTestTagSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "pagerIndicator"
    }
}
