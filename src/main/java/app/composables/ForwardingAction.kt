/*
 * Adapts a receiver and a callback into a no-argument action chosen by mode. Mode 0 forwards a
 * carousel sub-card's button URL when it is non-null, and any other mode opens a YouTube item's
 * URL when it is not blank.
 */
package app.composables

import app.feed.screen.FeedItemSelectHandler
import app.feed.screen.LinkOpenLambda
import app.model.CarouselSubCardData
import app.model.YouTubeData
import kotlin.jvm.internal.Lambda

internal class ForwardingAction(
    private val receiver: Any,
    private val callback: Any,
    private val mode: Int,
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> (receiver as CarouselSubCardData).buttonUrl?.let { (callback as FeedItemSelectHandler).invoke(it) }
            else -> {
                val k = receiver as YouTubeData
                if (k.buttonUrl.isNotBlank()) (callback as LinkOpenLambda).invoke(k.buttonUrl)
            }
        }
    }
}
