/*
 * Supplies the body of the animated child selector. It reads the current state snapshot and passes
 * the children list a select handler and a cancel handler, both built on the same view model, plus
 * the host's own callbacks.
 */
package app.feed.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import nl24.baby.android.activity.main.fragment.feed.ChildSelectedHandler
import nl24.baby.android.activity.main.fragment.feed.GoToAddChildReference
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/**
 * Content of the child selector's `AnimatedVisibility`. Reads the selected
 * child (required to be non-null) and the children from [TodayState].
 */
class ChildSelectorContent(
  private val viewModel: TodayViewModel,
  private val feedCallbacks: ChildSelectedHandler,
  private val onFeedAction: GoToAddChildReference,
  private val state: State<TodayState>,
) {
  @Composable
  operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
    // Throws IllegalStateException when no child is selected, so the selector may only become
    // visible once a selected child exists.
    val selectedChild = checkNotNull(state.value.selectedChild)
    ChildrenList(
      selectedChild = selectedChild,
      children = state.value.children,
      childCallback = SelectChildReference(viewModel),
      childSelectedHandler = feedCallbacks,
      goToAddChild = onFeedAction,
      babyNameSuggestions = CancelSelectingReference(viewModel),
    )
  }
}
