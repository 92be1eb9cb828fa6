/*
 * Hosts the today feed in Compose. TodayScreen registers FeedLifecycleEffect against the current
 * lifecycle owner, launches TodayCollectLambda once with the snackbar action, and then redraws
 * from the view model's state flow. While isLoading is true it draws only a centred spinner.
 * Otherwise a transparent Scaffold shows a SwitchComposableLambda top bar, plus content from
 * TodayScreenContent, whose returned lambda is called with the scaffold padding. ChildrenList
 * draws the child picker as a half-transparent black overlay, with a clickable backdrop under a
 * list built by FeedListBuilderLambda.
 */
package app.feed.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.image.ChildProfile
import app.notifications.screen.SwitchComposableLambda
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.feed.PelrivoNavigator
import nl24.baby.android.activity.main.fragment.feed.ChildSelectedHandler
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator
import nl24.baby.android.activity.main.fragment.feed.EditPregnancyReference
import nl24.baby.android.activity.main.fragment.feed.GoToAddChildReference
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToHeaderDetailsReference
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda
import nl24.baby.android.activity.main.fragment.feed.OpenUriCallbackReference
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference
import nl24.baby.android.activity.main.fragment.feed.ShowSnackbarAction
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel
import nl24.baby.android.activity.main.fragment.feed.UpdateChildStatusReference
import nl24.baby.android.ui.view.register.CampaignViewModel

/**
 * Today feed screen: a progress indicator while loading, otherwise the feed scaffold.
 */
@Composable
fun TodayScreen(
    viewModel: TodayViewModel,
    campaignViewModel: CampaignViewModel,
    childSelectedHandler: ChildSelectedHandler,
    goToAddChild: GoToAddChildReference,
    navigateToHeaderDetails: NavigateToHeaderDetailsReference,
    pelrivoNavigator: PelrivoNavigator,
    openUri: OpenUriReference,
    openUriCallback: OpenUriCallbackReference,
    navigateToDay: NavigateToDayLambda,
    navigateToTopic: NavigateToTopicLambda,
    editPregnancy: EditPregnancyReference,
    dayPickerNavigator: DayPickerNavigator,
    updateChildStatus: UpdateChildStatusReference,
    showSnackbar: ShowSnackbarAction,
) {
    // The owner is read here so the effect below is keyed to it; if the owner changes, Compose
    // disposes the old FeedLifecycleEffect and starts a new one with the new owner.
    val lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner, effect = FeedLifecycleEffect(lifecycleOwner, viewModel))

    // Keyed on Unit, this block starts once when TodayScreen enters composition and is cancelled
    // only when it leaves, not on recomposition or state changes.
    LaunchedEffect(Unit, block = TodayCollectLambda(viewModel, showSnackbar))

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background and resume with the latest value.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // TodayState starts with isLoading true; RefreshChildrenJob sets it false in the same update
    // that stores the loaded children.
    if (state.isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else {
        // Each rememberUpdatedState(state) call keeps one State object per call site and refreshes
        // its value on every recomposition, so the top bar and the content read the newest state
        // through it.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { SwitchComposableLambda(1, viewModel, rememberUpdatedState(state))() },
            containerColor = Color.Transparent,
        ) { padding ->
            TodayScreenContent(
                campaignViewModel = campaignViewModel,
                todayViewModel = viewModel,
                pelrivoNavigator = pelrivoNavigator,
                openUriReference = openUri,
                openUriCallbackReference = openUriCallback,
                navigateToDayLambda = navigateToDay,
                navigateToTopicLambda = navigateToTopic,
                editPregnancyReference = editPregnancy,
                dayPickerNavigator = dayPickerNavigator,
                updateChildStatusReference = updateChildStatus,
                uiState = rememberUpdatedState(state),
                childSelectedHandler = childSelectedHandler,
                goToAddChildReference = goToAddChild,
                navigateToHeaderDetailsReference = navigateToHeaderDetails,
            )(padding)
        }
    }
}

// Dimmed full-screen overlay with the children list; a tap on the backdrop invokes [babyNameSuggestions].
@Composable
fun ChildrenList(
    selectedChild: ChildProfile,
    children: List<ChildProfile>,
    childCallback: ChildCallback,
    childSelectedHandler: ChildSelectedHandler,
    goToAddChild: GoToAddChildReference,
    babyNameSuggestions: BabyNameSuggestionsLambda,
) {
    // The outer box fills the screen with black at 50% alpha; its children draw in order, so the
    // clickable backdrop lies beneath the list and receives only taps outside it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.TopStart,
    ) {
        // This empty full-size box turns any tap on the dimmed area into a babyNameSuggestions
        // call.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = babyNameSuggestions),
        )
        // The list takes the full width and starts at the top-left of the overlay, on the colour its
        // dividers are inset on, so the feed shows only through the backdrop below it.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().background(colorResource(R.color.product_28)),
            content = FeedListBuilderLambda(children, selectedChild, childSelectedHandler, childCallback, goToAddChild),
        )
    }
}
