/*
 * Composable function object that, on each invocation, asks the stored tracker to Show the stored
 * content with the stored minFraction value.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

class VisibilityTrackerLambda(
    private val tracker: CheckBoxSectionImpl,
    private val minFraction: Int,
    private val content: ComposableLambda,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        tracker.Show(minFraction, content)
    }
}
