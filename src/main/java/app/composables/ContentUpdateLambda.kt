/*
 * Holds the arguments of a CarouselCardContent call so that Compose can run the same call again as
 * a restart lambda.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.feed.screen.FeedItemSelectHandler
import app.model.CarouselCardData
import kotlin.jvm.internal.Lambda

class ContentUpdateLambda(
    private val data: CarouselCardData,
    private val config: FeedItemSelectHandler,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Setting the lowest bit of the stored flags marks the call as forced, so the content
     * recomposes instead of being skipped.
     */
    override fun invoke(composer: Composer, @Suppress("UNUSED_PARAMETER") mutationFlag: Int) =
        CarouselCardContent(this.data, this.config, composer, updateChangedFlags(changed or 1))
}
