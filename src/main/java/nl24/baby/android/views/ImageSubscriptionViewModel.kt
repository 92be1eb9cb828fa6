package nl24.baby.android.views

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the upload state of the images an image pager shows (one ImageItem per image id in the
 * saved state), kept up to date by the ImageUpdated subscription on [apolloClient].
 */
class ImageSubscriptionViewModel(
    val apolloClient: S.b_2,
    val savedStateHandle: SavedStateHandle,
    val dispatcher: CoroutineDispatcher,
) : ViewModel()
