/*
 * Composable screen that connects a FeedHeaderDetailsViewModel to FeedHeaderDetailsView. It
 * collects the model's uiState for rendering and starts two one-shot coroutines on entry. It turns
 * each view callback into a handler object built from the model, the navigator and the shared
 * snackbar state, while navigateUp is passed straight through as the back action.
 */
package app.feedheader.details

import nl24.baby.android.R
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.FeedHeaderDetailsView
import nl24.baby.android.activity.main.fragment.feedheaderdetails.PelrivoIdNavigator
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel
import nl24.baby.android.activity.main.fragment.feedheaderdetails.NavigateUpAction

@Composable
fun FeedHeaderDetailsScreen(
    model: FeedHeaderDetailsViewModel = viewModel(),
    navigator: PelrivoIdNavigator,
    navigateUp: NavigateUpAction,
) {
    // Resolved here because stringResource works only inside composition; the plain string is then
    // handed to the collector and the ad-click action.
    val urlError = stringResource(id = R.string.validation_invalid_url)
    // Remembered so the same host survives recomposition; the view, the collector and the ad-click
    // action all share this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so each effect starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit, FeedHeaderDetailsLoadCoroutine(model))
    LaunchedEffect(Unit, FeedHeaderCollectCoroutine(model, scope, snackbarHostState, urlError))

    val context = LocalContext.current

    FeedHeaderDetailsView(
        state = model.uiState.collectAsState().value,
        snackbarHostState = snackbarHostState,
        scrollProvider = ZeroProviderLambda,
        onIndexChange = model::selectChild,
        onInfoPageChange = FeedHeaderEventHandler(model),
        onDevelopmentButtonClick = NoOpEventLambda,
        onPeriodButtonClick = FeedHeaderResultLambda(model, navigator),
        onAdShown = FeedHeaderSaveHandler(model),
        onAdClick = OpenUrlAction(model, context, scope, snackbarHostState, urlError),
        onBackClick = navigateUp,
    )
}
