/*
 * Supplies the image URLs for the viewer. It first uses the URLs passed in the arguments, then,
 * when a braveVanId is given, the high-resolution URLs fetched with a GraphQL query. loadArguments
 * sets the list right away and launches the fetch in viewModelScope, which is cancelled when the
 * view model is cleared. loadImages runs the query on the IO dispatcher and posts the result. Any
 * result that arrives replaces the argument URLs, even when it is empty.
 */
package nl24.baby.android.activity.main.fragment.images_viewer

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import dagger.hilt.android.lifecycle.HiltViewModel
import app.diary.graphql.GetHighResolutionCardImagesQuery
import app.diary.graphql.GetHighResolutionCardImagesQuery.OnBellyPictureBraveVan
import app.diary.graphql.GetHighResolutionCardImagesQuery.OnChildPictureBraveVan
import app.diary.graphql.GetHighResolutionCardImagesQuery.OnEventBraveVan
import app.diary.graphql.GetHighResolutionCardImagesQuery.OnMilestoneBraveVan
import app.diary.graphql.GetHighResolutionCardImagesQuery.OnSymptomBraveVan
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApolloHolder

@HiltViewModel
class ImagesViewerViewModel @Inject constructor(client: ApolloHolder) : ViewModel() {
  /**
   * Starts as an empty list, so an observer sees a total of 0 before any arguments are loaded.
   */
  val images = MutableLiveData<List<ImagesUiModel.Image>>(emptyList())
  private suspend fun loadImages(braveVanId: String) {
    // NetworkOnly skips the normalized cache, so each load asks the server.
    val fetchPolicy = FetchPolicy.NetworkOnly
    val query = GetHighResolutionCardImagesQuery(braveVanId)
    val apiResponse = withContext(Dispatchers.IO) { ApolloHolder.execute(query, fetchPolicy) }
    if (apiResponse.hasErrors()) {
      // Only the first error's message is carried into the exception, which loadArguments catches.
      val apiError = (apiResponse.errors ?: listOf()).first()
      throw ApolloException(apiError.message)
    }
    val data = apiResponse.data
    // With no braveVan in the response, the URLs taken from the arguments stay in place.
    val queryAs = data?.braveVan ?: return
    val symptom: OnSymptomBraveVan? = queryAs.onSymptomBraveVan
    val milestone: OnMilestoneBraveVan? = queryAs.onMilestoneBraveVan
    val belly: OnBellyPictureBraveVan? = queryAs.onBellyPictureBraveVan
    val child: OnChildPictureBraveVan? = queryAs.onChildPictureBraveVan
    val event: OnEventBraveVan? = queryAs.onEventBraveVan
    // The first non-null fragment in this order wins. Null image entries and entries with a null
    // file are dropped, so [{file:"a"}, null, {file:null}] gives ["a"]. A missing images list
    // gives an empty list.
    val result: List<String> = when {
      symptom != null -> symptom.images?.mapNotNull { it?.file } ?: listOf()
      milestone != null -> milestone.images?.mapNotNull { it?.file } ?: listOf()
      belly != null -> belly.images?.mapNotNull { it?.file } ?: listOf()
      child != null -> child.images?.mapNotNull { it?.file } ?: listOf()
      event != null -> event.images?.mapNotNull { it?.file } ?: listOf()
      else -> listOf()
    }
    // postValue hands the list to the main thread. If several posts arrive before delivery, only
    // the last one reaches observers.
    images.postValue(result.map { ImagesUiModel.Image(it) })
  }

  fun loadArguments(arguments: Bundle?) {
    // Null arguments leave the current list unchanged and start no load.
    val args = arguments ?: return
    val imagesUrls = args.getStringArray("urls")
    val images = imagesUrls?.map { ImagesUiModel.Image(it) } ?: listOf()
    // setValue replaces the list at once and must run on the main thread, as it does when called
    // from onCreateView.
    this.images.value = images
    val braveVanId = args.getString("braveVanId")
    // Each call starts a new load without cancelling an earlier one.
    viewModelScope.launch {
      try {
        // Without a braveVanId no query runs, and only the argument URLs are shown.
        braveVanId?.let { loadImages(it) }
      } catch (e: ApolloException) {
        // On failure the URLs taken from the arguments stay in place.
      }
    }
  }
}
