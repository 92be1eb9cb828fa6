/*
 * Menu-entry click handler: first passes the followed state to onAction, then collapses the menu
 * by setting expanded to false.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.MutableState

class DismissMenuAction(
    private val onAction: (FollowState.Followed) -> Unit,
    private val action: FollowState.Followed,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onAction(action)
        expanded.value = false
    }
}
