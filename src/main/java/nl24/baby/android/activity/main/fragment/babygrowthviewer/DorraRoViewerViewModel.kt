/*
 * Holds the growth viewer's navigation arguments and its paged list of photo messages.
 * Construction reads userId, childId and cardType from the SavedStateHandle and throws when any is
 * missing or null, and the state flow starts as loading with no items. onPageChange decides when
 * the viewer is near the end. It then launches loadNextGrowthContinuation with a cursor built from
 * the last message, and that function appends the next page to the same flow. A stored Job keeps
 * onPageChange from starting a second load while one is running.
 */
package nl24.baby.android.activity.main.fragment.babygrowthviewer

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.input.DiaryCardsCursor
import diary.repository.DiaryImageService
import dorraro.viewer.ui.DorraRoViewerFragmentArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nl24.baby.android.models.BraveVanUiModel

@HiltViewModel
class DorraRoViewerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val imageRepository: DiaryImageService,
    val dependencies: DorraRoDependencies,
) : ViewModel() {

    val args: DorraRoViewerFragmentArgs

    init {
        // Reads the navigation arguments passed to the fragment
        require(savedStateHandle.contains("userId")) {
            "Required argument \"userId\" is missing and does not have an android:defaultValue"
        }
        val userId = savedStateHandle.get<String>("userId")
            ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        require(savedStateHandle.contains("childId")) {
            "Required argument \"childId\" is missing and does not have an android:defaultValue"
        }
        val childId = savedStateHandle.get<String>("childId")
            ?: throw IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value")
        require(savedStateHandle.contains("cardType")) {
            "Required argument \"cardType\" is missing and does not have an android:defaultValue"
        }
        // cardType must be Parcelable or Serializable to be read from saved state; otherwise
        // construction stops here with UnsupportedOperationException.
        if (!Parcelable::class.java.isAssignableFrom(BraveVanUiModel.VerticalImage::class.java) &&
            !Serializable::class.java.isAssignableFrom(BraveVanUiModel.VerticalImage::class.java)
        ) {
            throw UnsupportedOperationException(
                BraveVanUiModel.VerticalImage::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        val cardType = savedStateHandle.get<BraveVanUiModel.VerticalImage>("cardType")
            ?: throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value")
        args = DorraRoViewerFragmentArgs(userId, childId, cardType)
    }

    private val _uiState = MutableStateFlow(
        ArticleDetails(
            isLoading = true,
            isEndReached = false,
            listOf(),
        )
    )
    /**
     * Exposed as mutable because loadNextGrowthContinuation is an extension in another file and
     * cannot reach the private _uiState; it updates the state through this flow.
     */
    val stateFlow: MutableStateFlow<ArticleDetails> = _uiState

    /**
     * Job of the page load started last; onPageChange checks it so that loads do not overlap.
     */
    private var nextPage: Job? = null

    /**
     * Called with each page the viewer shows: within 3 photos of the last one loaded, the next page
     * of 18 loads after the last card shown, unless the end was reached or a page is loading.
     */
    fun onPageChange(page: Int) {
        val state = stateFlow.value
        if (state.isLoading || state.isEndReached || nextPage?.isActive == true) return
        // Example: with 20 items, pages 0 to 16 return here and page 17 or later goes on; with no
        // items, the next line returns.
        if (page < state.items.size - 3) return
        val last = state.items.lastOrNull()?.date ?: return
        // Every photo of a card shares one DateInfo, so the cursor names the card of the last
        // photo; a missing date or createdAt skips the load.
        val cursor = DiaryCardsCursor(last.date ?: return, last.cardId, last.createdAt ?: return)
        nextPage = viewModelScope.launch { loadNextGrowthContinuation(18, cursor) }
    }
}
