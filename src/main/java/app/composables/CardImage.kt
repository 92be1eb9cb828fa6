/*
 * Loads a remote image cropped to fill the modifier's bounds.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun CardImage(
    modifier: Modifier,
    imageUrl: String,
) {
    // Blank or whitespace-only URLs draw nothing, not even an empty image slot.
    if (!imageUrl.isBlank()) {
        AsyncImage(imageUrl, null, modifier, contentScale = ContentScale.Crop)
    }
}
