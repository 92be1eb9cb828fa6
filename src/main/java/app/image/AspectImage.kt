package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * An image loaded through the app's Coil image loader, scaled into the bounds its modifier gives (the callers set the
 * aspect ratio). The source comes as model, image, imageUrl or url, the first one given; none draws nothing.
 */
@Composable
fun AspectImage(
    model: Any? = null,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    image: Any? = null,
    imageUrl: String? = null,
    url: String? = null,
) {
    AsyncImage(
        model = model ?: image ?: imageUrl ?: url,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
    )
}
