/*
 * Captures all of FeedView's arguments as fields and calls FeedView with them when invoked as a
 * composable. This lets the whole screen be passed around as one object and composed later. The
 * fields are vals, so new data or callbacks need a new instance, not a mutation.
 */
package app.feed.screen

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.model.FeedItem
import app.settings.CampaignScreenState
import nl24.baby.android.activity.main.fragment.feed.PelrivoNavigator
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator
import nl24.baby.android.activity.main.fragment.feed.EditPregnancyReference
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda
import nl24.baby.android.activity.main.fragment.feed.OpenUriCallbackReference
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference
import nl24.baby.android.activity.main.fragment.feed.UpdateChildStatusReference

/**
 * The fields mirror FeedView's parameters one for one and in the same order; keep the two lists in
 * step when either one changes.
 */
internal class FeedViewRecomposeBlock(
    private val state: TodayState,
    private val feedCardsData: LazyPagingItems<FeedItem>,
    private val hasAds: Boolean,
    private val campaignState: CampaignScreenState,
    private val adItem: @Composable (FeedItem) -> Unit,
    private val todayHeaderActionHandler: TodayHeaderActionHandler,
    private val pregnantHeaderHandler: PregnantHeaderHandler,
    private val feedHeaderTypeHandler: FeedHeaderTypeHandler,
    private val campaignSelectHandler: CampaignSelectHandler,
    private val campaignNameHandler: CampaignNameHandler,
    private val openUriReference: OpenUriReference,
    private val openUriCallbackReference: OpenUriCallbackReference,
    private val pelrivoNavigator: PelrivoNavigator,
    private val todayViewModelActionRef: TodayViewModelActionRef,
    private val todayViewModelHeaderRef: TodayViewModelHeaderRef,
    private val navigateToDayLambda: NavigateToDayLambda,
    private val navigateToTopicLambda: NavigateToTopicLambda,
    private val editPregnancyReference: EditPregnancyReference,
    private val dayPickerNavigator: DayPickerNavigator,
    private val updateChildStatusReference: UpdateChildStatusReference,
    private val saveLastSeenDayFunction: SaveLastSeenDayFunction,
) {
    /**
     * Each invocation composes FeedView from the captured values, so the remembered list state
     * inside FeedView belongs to wherever this is invoked.
     */
    @Composable
    operator fun invoke() {
        // The arguments are positional, so reordering FeedView's parameters would mismatch them.
        // The compiler catches that only where the swapped types differ.
        FeedView(
            state,
            feedCardsData,
            hasAds,
            campaignState,
            adItem,
            todayHeaderActionHandler,
            pregnantHeaderHandler,
            feedHeaderTypeHandler,
            campaignSelectHandler,
            campaignNameHandler,
            openUriReference,
            openUriCallbackReference,
            pelrivoNavigator,
            todayViewModelActionRef,
            todayViewModelHeaderRef,
            navigateToDayLambda,
            navigateToTopicLambda,
            editPregnancyReference,
            dayPickerNavigator,
            updateChildStatusReference,
            saveLastSeenDayFunction,
        )
    }
}
