package ixmetix

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A row of the card details list: the card's image at the row's index (written from LazyCardListBuilder). */
class PelrivoWebViewClient(private val items: List<String>) {
    @Composable
    fun Content(index: Int) {
        AsyncImage(model = items[index], contentDescription = null, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
    }
}
