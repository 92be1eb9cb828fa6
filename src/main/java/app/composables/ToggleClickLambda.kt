/*
 * Click action that runs the toggle reference only if enabled was true when the action was built.
 */
package app.composables

import app.feed.screen.ToggleFlagReference

class ToggleClickLambda(
    private val enabled: Boolean,
    private val action: ToggleFlagReference
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            action.invoke()
        }
    }
}
