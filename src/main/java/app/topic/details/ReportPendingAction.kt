/*
 * Tracks a TappedTypeResponse event for the current topic, putting topicId in one of the event's
 * two slots.
 */
package app.topic.details

import app.analytics.AnalyticsEvent
import nl24.baby.android.feature.topic.details.TopicDetailsViewModel

internal class ReportPendingAction(
    private val receiver: TopicDetailsViewModel
) : () -> Unit {
    override operator fun invoke() {
        val args = receiver.topicArgs
        val parentId = args.parentSlug
        val topicId = args.topicId
        val analytics = receiver.tracking
        // With no parent slug, topicId fills the first slot. When a parent slug is present, the
        // first slot is null and topicId fills the second.
        if (parentId == null) {
            analytics.track(AnalyticsEvent.TappedTypeResponse(topicId, null))
        } else {
            analytics.track(AnalyticsEvent.TappedTypeResponse(null, topicId))
        }
    }
}
