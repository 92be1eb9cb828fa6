/*
 * Composes the feed screen as a full-size LazyColumn whose items come from FeedListContent, plus a
 * one-off nudge scroll when ads are shown. It reads the tracking sink from the composition and
 * wraps it in a KeyValueReporter. That reporter, the list state and a coroutine scope are then
 * handed to the list content. feedScrollEffect and FeedListContent get the same LazyListState, so
 * the nudge moves the very list that the items are placed in.
 */
package app.feed.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.analytics.LocalTracking
import app.model.FeedItem
import app.settings.CampaignScreenState
import app.ui.dpToPx
import nl24.baby.android.activity.main.fragment.feed.PelrivoNavigator
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator
import nl24.baby.android.activity.main.fragment.feed.EditPregnancyReference
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda
import nl24.baby.android.activity.main.fragment.feed.OpenUriCallbackReference
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference
import nl24.baby.android.activity.main.fragment.feed.UpdateChildStatusReference

/**
 * The only state kept here is the remembered list state and coroutine scope; the data and every
 * callback come from the caller.
 */
@Composable
fun FeedView(
    state: TodayState,
    feedCardsData: LazyPagingItems<FeedItem>,
    hasAds: Boolean,
    campaignState: CampaignScreenState,
    adItem: @Composable (FeedItem) -> Unit,
    todayHeaderActionHandler: TodayHeaderActionHandler,
    pregnantHeaderHandler: PregnantHeaderHandler,
    feedHeaderTypeHandler: FeedHeaderTypeHandler,
    campaignSelectHandler: CampaignSelectHandler,
    campaignNameHandler: CampaignNameHandler,
    openUriReference: OpenUriReference,
    openUriCallbackReference: OpenUriCallbackReference,
    pelrivoNavigator: PelrivoNavigator,
    todayViewModelActionRef: TodayViewModelActionRef,
    todayViewModelHeaderRef: TodayViewModelHeaderRef,
    navigateToDayLambda: NavigateToDayLambda,
    navigateToTopicLambda: NavigateToTopicLambda,
    editPregnancyReference: EditPregnancyReference,
    dayPickerNavigator: DayPickerNavigator,
    updateChildStatusReference: UpdateChildStatusReference,
    saveLastSeenDayFunction: SaveLastSeenDayFunction,
) {
    val tracking = LocalTracking.current
    // Built anew on each recomposition. It only forwards to tracking, so nothing carries over
    // between instances.
    val keyValueReporter = KeyValueReporter  (tracking)
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The nudge distance in pixels, converted from 300 dp and passed to feedScrollEffect.
    val scrollDelta = dpToPx(300.dp)

    // Keyed on hasAds, so the effect restarts whenever hasAds changes and is cancelled when the
    // screen leaves composition. feedScrollEffect scrolls only when hasAds is true and the list is
    // still at index 0 with offset 0, after a one-second delay.
    LaunchedEffect(hasAds) {
        feedScrollEffect(hasAds, listState, scrollDelta)
    }

    // content takes the FeedListContent instance as a (LazyListScope) -> Unit, and it registers
    // the paged items each time the list content is built.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        content = FeedListContent(
            feedCardsData,
            listState,
            todayHeaderActionHandler,
            state,
            pregnantHeaderHandler,
            feedHeaderTypeHandler,
            hasAds,
            openUriCallbackReference,
            navigateToDayLambda,
            editPregnancyReference,
            dayPickerNavigator,
            navigateToTopicLambda,
            campaignState,
            campaignNameHandler,
            adItem,
            updateChildStatusReference,
            coroutineScope,
            tracking,
            saveLastSeenDayFunction,
            keyValueReporter,
            openUriReference,
            pelrivoNavigator,
            todayViewModelActionRef,
            todayViewModelHeaderRef,
            campaignSelectHandler,
        )
    )
}
