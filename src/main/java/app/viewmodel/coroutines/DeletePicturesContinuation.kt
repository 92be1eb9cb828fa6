/*
 * Clears the child profile's url and image, then removes each item's image from the local cache
 * and the image repository.
 */
package app.viewmodel.coroutines

import app.upload.LocalImageCache
import nl24.baby.android.viewmodels.PregnancyViewModel

suspend fun deletePictures(viewModel: PregnancyViewModel) {
    val childProfile = viewModel.childProfile.value.apply {
        this?.url = null
        this?.image = null
    }
    // The profile was changed in place, and assigning it back publishes that change.
    viewModel.childProfile.value = childProfile
    for (item in viewModel.items.value.orEmpty()) {
        val id = item.id ?: continue
        LocalImageCache.remove(id, childProfile?.entity)
        viewModel.imageRepository.deleteImage(id)
    }
}
