/*
 * Lets one owner object serve as a transfer function over TransferParameters, as a friends-list
 * refresh listener or as a campaign schedule filter. Each method casts owner to its own type, so
 * an instance works only in the role its owner fits. test accepts a campaign when the settings
 * skip scheduling, or when the clock lies strictly between the payload's start and end times.
 */
package app.compose.runtime

import colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import campaigns.LoadedTopics
import function.Predicate
import nl24.baby.android.activity.main.fragment.friends.FriendsFragment

class FriendsRefreshFilter : Predicate<LoadedTopics?>, DoubleFunction, SwipeRefreshLayout.OnRefreshListener {
    @JvmField val owner: Any

    constructor(anchor: Any) {
        owner = anchor
    }

    override fun invoke(v: Double): Double = RgbTransfer.applyTransferParameters(owner as TransferParameters, v)

    override fun onRefresh() {
        (owner as FriendsFragment).adapter.refresh()
    }

    override fun test(campaign: LoadedTopics?): Boolean {
        val ctx = owner as FeedSlotCallbackF
        // Because this returns before campaign!!, a null campaign passes instead of throwing while
        // ignoreSchedule is set.
        if (ctx.settings.ignoreSchedule) return true
        val start: Long
        val end: Long
        when {
            campaign!!.payloadCase() == LoadedTopics.PayloadCase.VANILLA_PAYLOAD -> {
                start = campaign.vanillaPayload().startTime()
                end = campaign.vanillaPayload().endTime()
            }
            // Payload cases other than these two return false without reading the clock.
            campaign.payloadCase() == LoadedTopics.PayloadCase.EXPERIMENTAL_PAYLOAD -> {
                start = campaign.experimentalPayload().startTime()
                end = campaign.experimentalPayload().endTime()
            }
            else -> return false
        }
        val now = ctx.clock.now()
        // Both bounds are exclusive: with start 100 and end 200, now values of 100 and 200 fail
        // and 150 passes.
        return now > start && now < end
    }
}
