// Stand-in for coil-compose's AsyncImage under the short name the app uses (n.z_2.a): hands on to
// coil.compose.AsyncImage. The overload with an explicit Composer is the form compiled callers use.
package n

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object z_2 {
    @Composable
    fun a(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
    ) = AsyncImage(model, contentDescription, modifier, alignment = alignment, contentScale = contentScale)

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
