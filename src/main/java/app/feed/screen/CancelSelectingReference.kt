package app.feed.screen

import kotlinx.coroutines.flow.update
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/** Close the selector sheet without changing the selected child. */
class CancelSelectingReference(
  private val viewModel: TodayViewModel,
) : () -> Unit {
  public override operator fun invoke() {
    // Nothing is persisted and the feed is not invalidated, unlike SelectChildReference.
    viewModel.state.update { it.copy(isSelectingChild = false) }
  }
}
