/*
 * Logs a link-click event with the item's id and name, then opens the stored URL.
 */
package checklist.details.compose

import app.analytics.AnalyticsEvent as Event
import app.analytics.Tracking as EventSink
import androidx.compose.ui.platform.UriHandler
import app.diary.cards.BraveVanState

class ChecklistItemLinkAction(
  private val eventSink: EventSink,
  private val item: BraveVanState.Partial,
  private val uriHandler: UriHandler,
  private val url: String,
) : () -> Unit {

  override fun invoke() {
    eventSink.track(Event.ChecklistItemLinkClick(item.id, item.name))
    // Tracking runs first, so the click is logged even if opening the URI throws.
    uriHandler.openUri(url)
  }
}
