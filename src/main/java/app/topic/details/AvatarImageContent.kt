/*
 * Shows the painter as a decorative image, with no content description, 40dp wide and with a
 * height that follows the painter's own proportions.
 */
package app.topic.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

class AvatarImageContent(
    private val painter: Painter
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = imageModifier()
        )
    }

    /**
     * The ratio is intrinsic width over height. For example, an 80×40 painter gives 2, so the
     * image is 40dp wide and 20dp tall.
     */
    @Composable
    private fun imageModifier() =
        Modifier
            .width(40.dp)
            .aspectRatio(painter.intrinsicSize.width / painter.intrinsicSize.height)
}
