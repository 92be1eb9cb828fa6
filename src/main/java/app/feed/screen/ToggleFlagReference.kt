package app.feed.screen

import kotlinx.coroutines.flow.update
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/**
 * Toggle the [TodayState.isSelectingChild] flag — shows/hides the child-selector strip.
 */
class ToggleFlagReference(
  private val viewModel: TodayViewModel,
) : () -> Unit {
  public override operator fun invoke() {
    // update retries on contention, so the lambda can run more than once. Concurrent toggles are
    // not lost.
    viewModel.state.update { it.copy(isSelectingChild = !it.isSelectingChild) }
  }
}
