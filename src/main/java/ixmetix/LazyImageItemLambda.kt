/*
 * Supplies the content of each lazy list index by looking up that index in imageUrls. It builds a
 * Coil ImageRequest with crossfade for that URL and passes the request, a shadow modifier, center
 * alignment and Fit scaling to n.z_2.a.
 */
package ixmetix

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest

/** Item content of the card image list: one shadowed image per URL. */
class LazyImageItemLambda(val imageUrls: List<String>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller leaves these bits unset, 4 or 2 records whether scope changed, and index
        // is checked in the same way with 32 or 16.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when the masked flags equal 146 and the composer allows
        // skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // An index past the end of imageUrls throws here.
            val imageUrl = imageUrls[index]
            val modifier = Modifier.shadow(
                elevation = 4.dp,
                spotColor = Color.Black.copy(alpha = 0.5f),
            )
            val request = ImageRequest.Builder(composer.consume(LocalContext))
            request.data(imageUrl)
            request.crossfade(true)
            n.z_2.a(
                request.build(),
                null,
                modifier,
                Alignment.Center,
                ContentScale.Fit,
                null,
                composer,
                1769912,
                3992
            )
        }
    }
}
