/*
 * Shows a swipeable, tap-to-dismiss gallery sized by the first image's aspect ratio, with a
 * spinner in place of any image still uploading. Each image's display state is an ImageItem in the
 * ViewModel's SavedStateHandle, keyed by parent id. The loop seeds those entries and starts an
 * upload observer for placeholders. Each page collects its entry as a flow, so when the observer
 * replaces the entry the page redraws from spinner to image. A page counter appears only with two
 * or more pages.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.composables.clipRounded
import app.image.ImageInfo
import app.model.input.DiaryImageStatus
import app.theme.AppTheme
import app.theme.ColorPalette
import app.theme.TwentyFourBabyTheme
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.views.ImageSubscriptionViewModel

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ImagePager(
    model: ImageSubscriptionViewModel?,
    items: List<ImageInfo>,
    onDismiss: () -> Unit
) {
    // Taken from the current ViewModelStoreOwner, so saved entries and launched observers persist
    // across recompositions of this dialog.
    val imageModel = viewModel<ImageSubscriptionViewModel>()

    // Returning before any pager state or theme is created means an empty list draws nothing.
    if (items.isEmpty()) {
        return
    }

    val pagerState = rememberPagerState()

    AppTheme.ApplyTheme {
        Box(
            modifier = Modifier
                .clickable { onDismiss() },
            contentAlignment = Alignment.TopStart
        ) {

            val configuration = LocalConfiguration.current
            // Missing dimensions fall back to 1, so the ratio becomes 1 (square); 1200 by 800
            // pixels gives 1.5, and every page shares this one ratio.
            val width = items.first().imageWidthPixels ?: 1
            val height = items.first().imageHeightPixels ?: 1
            val ratio = width.toFloat() / height.toFloat()
            // Register each image's state once and start watching uploads that are still in progress
            items.forEach { image ->
                val id = image.parentId ?: ""
                // Only absent keys are seeded, so recomposition never resets an item the observer
                // has already marked uploaded, nor starts a second observer.
                if (!imageModel.savedStateHandle.contains(id))
                {
                    val isUploading = image.status == DiaryImageStatus.PLACEHOLDER
                    imageModel.savedStateHandle[id] = ImageItem(id, image.url, isUploading)
                    val item = imageModel.savedStateHandle.get<ImageItem>(id)
                    if (item != null && item.isUploading)
                        // Launched in viewModelScope, so the watch keeps running after the pager
                        // leaves composition and ends when the ViewModel is cleared.
                        imageModel.viewModelScope.launch { ImageUploadObserver(id, imageModel).observeImageUploadFor() }
                }
            }

            // Height stays between 44 dp and 80% of the screen height, e.g. at most 512 dp on a
            // 640 dp screen, and aspectRatio then sets the width.
            HorizontalPager(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        min = 44.dp,
                        max = (configuration.screenHeightDp * 0.8).toInt().dp
                    )
                    .aspectRatio(ratio),
                count = items.size,
                state = pagerState
            ) { page ->

                val id = items[page].parentId ?: ""

                // Until its key is seeded, the default item reports uploading, so the page shows
                // the spinner; each later write to the handle emits a new item and recomposes this
                // page.
                val current = imageModel.savedStateHandle.getStateFlow(id, ImageItem(id, null, true)).collectAsState()
                if (!current.value.isUploading) {
                    val builder = ImageRequest.Builder(LocalContext.current)
                    builder.data(current.value.url)
                    builder.crossfade(true)
                    // Crops the loaded image to fill the page over the teal background and
                    // crossfades it in.
                    AsyncImage(
                    modifier = Modifier
                        .background(ColorPalette.accentTeal)
                        .fillMaxSize(),
                    model = builder.build(),
                    contentScale = ContentScale.Crop,
                    contentDescription = "")
                } else {
                    Box(
                        Modifier
                            .background(ColorPalette.accentTeal)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = TwentyFourBabyTheme.colors.pageBackground)
                    }
                }
            }

            // The counter is one-based: on the second of five pages currentPage is 1 and the text
            // reads 2/5.
            if (pagerState.pageCount > 1) {
                Text(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp)
                        .clipRounded(12)
                        .background(colorResource(R.color.image_pager_background))
                        .padding(horizontal = 8.dp, vertical = 1.dp),
                    text = "${pagerState.currentPage + 1}/${pagerState.pageCount}",
                    color = Color.White,
                    style = TextStyle(fontFamily = FontFamily(Font(R.font.rubik_regular)))
                )
            }

        }
    }

}
