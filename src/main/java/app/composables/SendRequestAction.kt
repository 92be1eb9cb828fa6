/*
 * Click action for a pregnancy progress card. It sends a Belly stream-card interaction event, then
 * hands the card's day to the callback.
 */
package app.composables

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.model.PregnancyProgressData
import kotlin.jvm.internal.Lambda

class SendRequestAction(
    private val state: PregnancyProgressData,
    private val sender: Tracking,
    private val onSuccess: (day: Int) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // sponsorName is null when the card has no sponsor data.
        this.sender.track(
            AnalyticsEvent.StreamCardInteraction.Belly(
                trackingKey = this.state.trackingKey,
                sponsorName = this.state.sponsorData?.name
            )
        )

        // Tracking runs first, so the event is sent before the callback acts on the day.
        this.onSuccess(this.state.day)
    }
}
