/*
 * Holds everything the feed screen needs and hands all twenty of these values to FeedScreen when
 * invoked as a composable. They cover view model state, campaign state, the paged feed items,
 * navigators, URI openers, and header and campaign handlers. The two flag fields are kept
 * alongside the other values but are not passed on.
 */
package app.feed.screen

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.model.FeedItem
import nl24.baby.android.activity.main.fragment.feed.PelrivoNavigator
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator
import nl24.baby.android.activity.main.fragment.feed.EditPregnancyReference
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda
import nl24.baby.android.activity.main.fragment.feed.OpenUriCallbackReference
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference
import nl24.baby.android.activity.main.fragment.feed.UpdateChildStatusReference
import app.settings.CampaignScreenState

/**
 * Every field except the two flag ints is a dependency that FeedScreen receives unchanged; none is
 * read or altered in this class.
 */
class FeedScreenLambda(
    val viewModel: FeedState,
    val campaignState: CampaignScreenState,
    val pagingItems: LazyPagingItems<FeedItem>,
    val pelrivoNavigator: PelrivoNavigator,
    val openUriReference: OpenUriReference,
    val openUriCallbackReference: OpenUriCallbackReference,
    val navigateToDay: NavigateToDayLambda,
    val navigateToTopic: NavigateToTopicLambda,
    val editPregnancyReference: EditPregnancyReference,
    val dayPickerNavigator: DayPickerNavigator,
    val updateChildStatusReference: UpdateChildStatusReference,
    val adCardCallback: AdCardCallback,
    val headerCallback: TodayHeaderActionHandler,
    val pregnantHeaderCallback: PregnantHeaderHandler,
    val feedHeaderCallback: FeedHeaderTypeHandler,
    val campaignSelect: CampaignSelectHandler,
    val campaignName: CampaignNameHandler,
    val actionRef: TodayViewModelActionRef,
    val headerRef: TodayViewModelHeaderRef,
    val saveLastSeenDay: SaveLastSeenDayFunction,
    // Recomposition flags handed over by the caller
    val changedFlags: Int,
    val changedFlags1: Int,
) {
    @Composable
    operator fun invoke() {
        // The call is positional, so its argument order must keep matching both this field order
        // and FeedScreen's parameters. The neighbouring openUriReference and
        // openUriCallbackReference are the easiest pair to swap by mistake when editing.
        FeedScreen(
            viewModel,
            campaignState,
            pagingItems,
            pelrivoNavigator,
            openUriReference,
            openUriCallbackReference,
            navigateToDay,
            navigateToTopic,
            editPregnancyReference,
            dayPickerNavigator,
            updateChildStatusReference,
            adCardCallback,
            headerCallback,
            pregnantHeaderCallback,
            feedHeaderCallback,
            campaignSelect,
            campaignName,
            actionRef,
            headerRef,
            saveLastSeenDay,
        )
    }
}
