/*
 * Reports a link tap inside a question card as a StreamCardClick.Link event with the tapped URL,
 * the question's tracking key and the sponsor's name, which is null when the question has no
 * sponsor data.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.QuestionData

class UrlClickHandler(
    val streamItem: QuestionData,
    val onStreamCardClick: Tracking,
) : Function1<String, Unit> {
    override fun invoke(url: String) {
        val q = streamItem
        val note = q.sponsorData
            val place = AnalyticsEvent.StreamCardClick.Link(url, q.trackingKey, (if (note == null) null else note.name))
            onStreamCardClick.track(place)
            return Unit
    }
}
