/*
 * Adds each URI to the list and maps its string form to the given id in the model's entries.
 */
package app.diary.ui

import android.net.Uri
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditViewModel

class ImageUriRegistrar(
    private val uris: ArrayList<Uri>,
    private val viewModel: BraveVanCreateEditViewModel
) : (Uri, String) -> Unit {
    override fun invoke(uri: Uri, id: String) {
        uris.add(uri)
        viewModel.entries[uri.toString()] = id
    }
}
