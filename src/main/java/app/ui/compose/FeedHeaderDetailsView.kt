/*
 * Lays out the feed header details screen as a Scaffold with a title and back-button top bar, and
 * a FeedHeaderPager driven entirely by FeedHeaderDetailsState. The composable holds no state of
 * its own, so the caller must supply a new state for every change and handle every callback. The
 * file-level opt-in covers the experimental Material3 top app bar APIs used in TopAppBar.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.composables.FeedHeaderPager
import app.model.StageItem
import app.theme.TwentyFourBabyTheme

/**
 * Passes the state's index, loadState, periods and content to the pager unchanged. The development
 * and period button callbacks are forwarded under the pager's onDevelopmentInfoClick and
 * onPeriodInfoClick names.
 */
@Composable
fun FeedHeaderDetailsView(
    state: FeedHeaderDetailsState,
    snackbarHostState: SnackbarHostState,
    scrollProvider: () -> Int,
    onIndexChange: (Int) -> Unit,
    onInfoPageChange: (StageItem.StageInfo) -> Unit,
    onDevelopmentButtonClick: (StageItem) -> Unit,
    onPeriodButtonClick: (StageItem.PregnantStage) -> Unit,
    onAdShown: (String, String?) -> Unit,
    onAdClick: (String, String?) -> Unit,
    onBackClick: () -> Unit
) {
    // The transparent container lets whatever is behind the screen show through, and innerPadding
    // keeps the pager clear of the top bar.
    Scaffold(
        topBar = { TopAppBar(onBackClick) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        containerColor = Color.Transparent
    ) { innerPadding ->
        FeedHeaderPager(
            modifier = Modifier.padding(innerPadding),
            index = state.index,
            loadingState = state.loadState,
            feedHeaders = state.periods,
            headerContent = state.content,
            onIndexChange = onIndexChange,
            onInfoPageChange = onInfoPageChange,
            onDevelopmentInfoClick = onDevelopmentButtonClick,
            onPeriodInfoClick = onPeriodButtonClick,
            onAdShown = onAdShown,
            onAdClick = onAdClick,
            scrollProvider = scrollProvider
        )
    }
}

@Composable
fun TopAppBar(onBackClick: () -> Unit) {
    // navigationIcon wraps onBackClick in a new NavigationIconLambda and invokes it immediately,
    // while the title reuses the shared singleton lambda.
    CenterAlignedTopAppBar(
        title = FeedHeaderDetailsSingletons.titleLambda,
        navigationIcon = {
            NavigationIconLambda(onBackClick)()
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = TwentyFourBabyTheme.colors.primary
        )
    )
}
