/*
 * Semantics block that gives a node the test tag "pager", so tests can find it.
 */
package app.onboarding2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object PagerTestTagSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "pager"
    }
}
