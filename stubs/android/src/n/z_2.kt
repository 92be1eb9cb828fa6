// Stand-in for coil-compose's AsyncImage (coil.compose.AsyncImage) in the form compiled callers use, with an explicit
// Composer (n.z_2.a), for the app's hand-written compose lambdas (ixmetix.LazyImageItemLambda): hands on to AsyncImage.
package n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object z_2 {
    fun a(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        alignment: Alignment,
        contentScale: ContentScale,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            AsyncImage(model, contentDescription, modifier, alignment = alignment, contentScale = contentScale, colorFilter = colorFilter)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
