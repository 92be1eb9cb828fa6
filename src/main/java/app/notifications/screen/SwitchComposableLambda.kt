package app.notifications.screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.composables.FeedToolbar
import app.composables.NavigateUpToolbar
import app.feed.screen.TodayState
import app.feed.screen.ToggleFlagReference
import app.image.ChildProfile
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel
import nl24.baby.android.activity.main.fragment.user_notifications.NavigateUpFunction

/**
 * Composable lambda for toolbar sub-compositions.
 * Case 0: NavigateUpToolbar for the notifications screen, with an icon button for the toolbar action.
 * Other kinds: FeedToolbar for the Today screen, titled after the selected child.
 */
class SwitchComposableLambda(
    private val kind: Int,
    private val target: Any,   // navigate-up callback or view model depending on kind
    private val source: Any,   // toolbar action or today state depending on kind
) {
    @Composable
    operator fun invoke() {
        // kind decides the casts. 0 needs NavigateUpFunction and NavigateBackLambda; any other
        // value needs TodayViewModel and State<TodayState>, or a ClassCastException is thrown.
        when (kind) {
            0 -> NavigateUpToolbar(
                title = R.string.user_notifications_title,
                onNavigateUp = target as NavigateUpFunction,
            ) {
                IconButton(onClick = source as NavigateBackLambda) { MarkAllReadIcon() }
            }
            else -> {
                // TodayState observable
                val todayState = (source as State<TodayState>).value
                // An empty children list is checked before the selected child. Otherwise
                // selectedChild and its name must be non-null, or the !! throws.
                val childName = when {
                    todayState.children.isEmpty() -> stringResource(R.string.feed_select_child)
                    todayState.selectedChild is ChildProfile.Pregnancy -> stringResource(R.string.feed_toolbar_pregnancy)
                    todayState.selectedChild is ChildProfile.Starchild -> stringResource(R.string.child_starchild)
                    else -> todayState.selectedChild!!.name!!
                }
                FeedToolbar(
                    Modifier,
                    childName,
                    todayState.children.isNotEmpty(),
                    todayState.isSelectingChild,
                    ToggleFlagReference(target as TodayViewModel),
                )
            }
        }
    }
}
