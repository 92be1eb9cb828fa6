package draberen.settings.ui

import androidx.compose.ui.platform.UriHandler
import app.ixmetix.state.DrabeRenItem

// Opens the link of the selected card
class OpenUriAction(private val receiver: UriHandler) : Function1<DrabeRenItem, Unit> {
    override fun invoke(item: DrabeRenItem) {
        // The card's uri is handed to the handler unchanged.
        receiver.openUri(item.url)
    }
}
