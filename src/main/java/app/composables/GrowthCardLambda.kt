/*
 * Holds every argument of a daySeparator call plus the caller's changed flags, so the Compose
 * runtime can run that call again through this Function2.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.feed.screen.FeedRetryHandler

// Restarts daySeparator with the captured arguments on recomposition.
internal class GrowthCardLambda(
    val modifier: Modifier,
    val iconResId: Int,
    val color: Int,
    val contentDescription: String,
    val textResId: Int,
    val text: String,
    val value: Int,
    val title: Int,
    val style: FeedRetryHandler,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored; the flags captured at construction are used instead, with
     * the lowest bit set before updateChangedFlags adjusts them for the rerun.
     */
    override fun invoke(composer: Composer, changed: Int) {
        daySeparator(
            modifier,
            iconResId,
            color,
            contentDescription,
            textResId,
            text,
            value,
            title,
            style,
            composer,
            updateChangedFlags(changedFlags or 0x1)
        )
    }
}
