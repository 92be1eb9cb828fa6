/*
 * Removes the current avatar: clears image and url in place, evicts the local cache entry, deletes
 * any stored image, and nulls avatarBitmap.
 */
package app.viewmodel.coroutines

import app.upload.LocalImageCache
import nl24.baby.android.viewmodels.ChildViewModel

internal suspend fun ChildViewModel.deletePictureCoroutine() {
    val initialUi = avatarUi.value
    initialUi?.image = null
    initialUi?.url = null
    avatarUi.value = initialUi
    LocalImageCache.remove(initialUi?.parentId, initialUi?.entity)
    avatarPath?.let { path ->
        imageRepository.deleteImage(path)
    }
    avatarBitmap.value = null
}
