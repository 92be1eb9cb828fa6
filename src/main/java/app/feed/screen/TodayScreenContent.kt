/*
 * Renders the today screen as a full-size box, inset by the given padding, with an animated child
 * selector drawn above the paged feed. The class holds the view models, the navigation callbacks
 * and a State<TodayState>. On each composition, invoke reads that state, collects the campaign
 * state and the paging flow, and builds new handler wrappers around the view models to hand to
 * FeedScreen. The selector gets the State holder itself, while FeedScreen gets a snapshot of its
 * current value.
 */
package app.feed.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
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
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel
import nl24.baby.android.activity.main.fragment.feed.UpdateChildStatusReference
import nl24.baby.android.ui.view.register.CampaignViewModel

/**
 * Top-level today content.
 */
class TodayScreenContent(
    private val campaignViewModel: CampaignViewModel,
    private val todayViewModel: TodayViewModel,
    private val pelrivoNavigator: PelrivoNavigator,
    private val openUriReference: OpenUriReference,
    private val openUriCallbackReference: OpenUriCallbackReference,
    private val navigateToDayLambda: NavigateToDayLambda,
    private val navigateToTopicLambda: NavigateToTopicLambda,
    private val editPregnancyReference: EditPregnancyReference,
    private val dayPickerNavigator: DayPickerNavigator,
    private val updateChildStatusReference: UpdateChildStatusReference,
    private val uiState: State<TodayState>,
    private val childSelectedHandler: ChildSelectedHandler,
    private val goToAddChildReference: GoToAddChildReference,
    private val navigateToHeaderDetailsReference: NavigateToHeaderDetailsReference
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // fillMaxSize comes before padding, so the box takes the whole available area and only its
        // children are inset by innerPadding.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)) {
            // The selector is composed only when there is at least one child and one of them is
            // selected. With an empty list or a null selection it is not in the tree at all, so
            // isSelectingChild then has no effect.
            if (uiState.value.children.isNotEmpty() && uiState.value.selectedChild != null) {
            // zIndex 2 draws the selector over FeedScreen, which has the default zIndex and comes
            // later in the same Box, so it would otherwise paint on top.
            AnimatedVisibility(
                modifier = Modifier.zIndex(2f),
                visible = uiState.value.isSelectingChild,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // ChildSelectorContent is built as an object and then called at once with the
                // AnimatedVisibilityScope receiver. It gets the State holder rather than a
                // snapshot value.
                ChildSelectorContent(
                    viewModel = todayViewModel,
                    feedCallbacks = childSelectedHandler,
                    onFeedAction = goToAddChildReference,
                    state = uiState
                )(this)
            }
            }
            // Reading uiState.value here makes this composition depend on the state, so any change
            // to TodayState recomposes the feed.
            val currentUiState = uiState.value
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so campaign updates pause while the screen is in the background.
            val campaignCurrentUiState = campaignViewModel.campaignState.collectAsStateWithLifecycle().value
            // Turns the view model's paging flow into LazyPagingItems, which FeedScreen reads for
            // its items and load state.
            val pagerItems = todayViewModel.feed.collectAsLazyPagingItems()

            // The handler wrappers below are not remembered, so every recomposition creates them
            // anew. Each one wraps todayViewModel or campaignViewModel, FeedHeaderTypeHandler also
            // takes pelrivoNavigator, and PregnantHeaderHandler also gets the header callback and
            // the uiState holder.
            FeedScreen(
                state = currentUiState,
                campaignState = campaignCurrentUiState,
                feed = pagerItems,
                pelrivoNavigator = pelrivoNavigator,
                openUriReference = openUriReference,
                openUriCallbackReference = openUriCallbackReference,
                navigateToDay = navigateToDayLambda,
                navigateToTopic = navigateToTopicLambda,
                editPregnancy = editPregnancyReference,
                dayPicker = dayPickerNavigator,
                updateChildStatus = updateChildStatusReference,
                adViewBinder = AdViewBinder(todayViewModel),
                todayHeaderActionHandler = TodayHeaderActionHandler(todayViewModel),
                pregnantHeaderHandler = PregnantHeaderHandler(
                    viewModel = todayViewModel,
                    headerCallback = navigateToHeaderDetailsReference,
                    pregnancyState = uiState
                ),
                feedHeaderTypeHandler = FeedHeaderTypeHandler(todayViewModel, pelrivoNavigator),
                campaignSelectHandler = CampaignSelectHandler(campaignViewModel),
                campaignNameHandler = CampaignNameHandler(campaignViewModel),
                todayViewModelActionRef = TodayViewModelActionRef(todayViewModel),
                todayViewModelHeaderRef = TodayViewModelHeaderRef(todayViewModel),
                saveLastSeenDay = SaveLastSeenDayFunction(todayViewModel),
            )
        }
    }
}
