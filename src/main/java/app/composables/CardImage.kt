package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun CardImage(
    modifier: Modifier,
    imageUrl: String,
) {
    // A blank or whitespace-only URL draws nothing.
    if (!imageUrl.isBlank()) {
        n.z_2.a(imageUrl, null, modifier, contentScale = ContentScale.Crop)
    }
}
