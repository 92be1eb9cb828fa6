/*
 * Restart lambda for CarouselCard that keeps the modifier, header data and select handler so
 * Compose can repeat the same call.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.feed.screen.FeedItemSelectHandler
import app.model.CarouselCardData
import kotlin.jvm.internal.Lambda

class HeaderUpdateLambda(
    private val modifier: Modifier,
    private val header: CarouselCardData,
    private val config: FeedItemSelectHandler,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The flag Compose passes in is ignored. The stored flags, with their lowest bit set, are used
     * instead.
     */
    override fun invoke(composer: Composer, @Suppress("UNUSED_PARAMETER") mutationFlag: Int) =
        CarouselCard(modifier, this.header, this.config, composer, updateChangedFlags(changed or 1))
}
