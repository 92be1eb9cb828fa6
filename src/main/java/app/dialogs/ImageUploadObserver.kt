/*
 * Subscribes to updates for one image key and mirrors each update into the view model's saved
 * state under that same key as an ImageItem. The subscription starts on the view model's
 * dispatcher, and each event is turned into an item on the main dispatcher. If the flow fails, an
 * item with an empty url and no upload in progress is stored.
 */
package app.dialogs

import S.a_2
import androidx.lifecycle.viewModelScope
import app.diary.graphql3.ImageUpdatedSubscription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import app.model.input.DiaryImageStatus
import app.model.input.ImageUpdatedInput
import nl24.baby.android.views.ImageSubscriptionViewModel

internal class ImageUploadObserver(private val imageKey: String, private val viewModel: ImageSubscriptionViewModel) {

  suspend fun observeImageUploadFor() {
    withContext(viewModel.dispatcher) {
      // The suspending stateIn keeps collecting in viewModelScope after this function returns, and
      // this function suspends until the first mapped value arrives.
      a_2(
        viewModel.apolloClient,
        ImageUpdatedSubscription(ImageUpdatedInput(entityId = imageKey))
      ).f()
        .catch {
          viewModel.savedStateHandle[imageKey] = ImageItem(imageId = imageKey, url = "", isUploading = false)
        }
        .map {
          withContext(Dispatchers.Main) {
            val diaryImage = it.c?.imageUpdated?.diaryImage
            // True only for PLACEHOLDER; an event with no image gives false and a null url.
            val isUploading = diaryImage?.diaryImageStatus == DiaryImageStatus.PLACEHOLDER
            val url = diaryImage?.file
            viewModel.savedStateHandle[imageKey] = ImageItem(imageId = imageKey, url = url, isUploading = isUploading)
          }
        }.stateIn(viewModel.viewModelScope)
    }
  }
}
