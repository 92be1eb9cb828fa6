/*
 * Handles a tap on a checklist item: it logs an analytics event, then starts the toggle in the
 * view model's scope on its background context.
 */
package checklist.details.compose

import app.analytics.AnalyticsEvent as Event
import app.analytics.Tracking as EventSink
import androidx.lifecycle.viewModelScope
import app.diary.cards.BraveVanState
import kotlinx.coroutines.launch
import nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel

class ChecklistItemClickHandler(
  private val eventSink: EventSink,
  private val viewModel: ChecklistDetailsViewModel,
) : (String, BraveVanState.Partial) -> Unit {

  override fun invoke(
    checklistId: String,
    checklistItem: BraveVanState.Partial,
  ) {
    val checkText = checklistItem.name
    val checkId = checklistItem.id

    // The event reflects the state before the tap, so an item already checked logs an uncheck.
    if (checklistItem.isChecked) {
      eventSink.track(Event.ChecklistItemUncheck(checkId, checkText))
    } else {
      eventSink.track(Event.ChecklistItemCheck(checkId, checkText))
    }

    // The launch is not awaited, so invoke returns before toggleChecked has run.
    val scope = viewModel.viewModelScope
    scope.launch(
      context = viewModel.background,
      block = { toggleChecked(viewModel, checklistId, checklistItem) },
    )
  }
}
