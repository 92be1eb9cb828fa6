package app.feed.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.activity.main.fragment.feed.ShowSnackbarAction
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

/**
 * Collects [TodayViewModel.refreshes] and calls the host's callback for
 * every emitted event.
 */
class TodayCollectLambda(
  private val viewModel: TodayViewModel,
  private val onChildSelected: ShowSnackbarAction,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Suspending block; the [CoroutineScope] receiver matches the effect's
   * lambda shape and is not used.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // This suspends until the flow completes or the calling coroutine is cancelled. It never
    // returns while events can still arrive.
    viewModel.refreshes.collect(TodayEventCollector(onChildSelected))
  }

  /** [FlowCollector] that invokes the callback for each emitted event. */
  class TodayEventCollector(
    private val onChildSelected: ShowSnackbarAction,
  ) : FlowCollector<Unit> {
    /**
     * The payload is Unit, so every emission is only a signal to show the snackbar.
     */
    override suspend fun emit(value: Unit) {
      onChildSelected.invoke()
    }
  }
}
