/*
 * Wraps a fixed set of poll-answer display values in a composable function object; invoking it
 * renders PollAnswer with exactly those stored values, so every call draws the same answer.
 */
package app.composables

import androidx.compose.runtime.Composable

internal class ComponentContent(
    private val label: String,
    private val description: String,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val highlighted: Boolean,
    private val elevation: Float,
    private val style: PollAnswerCallback,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PollAnswer(
            label = label,
            description = description,
            enabled = enabled,
            selected = selected,
            highlighted = highlighted,
            elevation = elevation,
            style = style,
        )
    }
}
