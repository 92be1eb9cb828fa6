/*
 * Builds the feed's lazy list from the paging data. It first counts the loaded non-Listable items
 * for each day from the current snapshot. It then registers one lazy item per paging slot, keyed
 * by card id. Each slot renders through a FeedItemsContent that gets the same handlers and state
 * plus those per-day counts, and is invoked with the slot's index. The counts cover only items
 * already loaded, so they can change as more pages arrive and the list content is rebuilt.
 */
package app.feed.screen

import androidx.compose.runtime.Composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import app.analytics.Tracking
import app.model.FeedItem
import app.model.Listable
import app.settings.CampaignScreenState
import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.activity.main.fragment.feed.PelrivoNavigator
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator
import nl24.baby.android.activity.main.fragment.feed.EditPregnancyReference
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda
import nl24.baby.android.activity.main.fragment.feed.OpenUriCallbackReference
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference
import nl24.baby.android.activity.main.fragment.feed.UpdateChildStatusReference

/**
 * Used as a LazyColumn content lambda. It keeps the handlers and state that it hands unchanged to
 * FeedItemsContent, and adds only the per-day counts.
 */
internal class FeedListContent(
    private val items: LazyPagingItems<FeedItem>,
    private val listState: LazyListState,
    private val todayHeaderActionHandler: TodayHeaderActionHandler,
    private val todayState: TodayState,
    private val pregnantHeaderHandler: PregnantHeaderHandler,
    private val feedHeaderTypeHandler: FeedHeaderTypeHandler,
    private val hasAds: Boolean,
    private val openUriCallbackReference: OpenUriCallbackReference,
    private val navigateToDayLambda: NavigateToDayLambda,
    private val editPregnancyReference: EditPregnancyReference,
    private val dayPickerNavigator: DayPickerNavigator,
    private val navigateToTopicLambda: NavigateToTopicLambda,
    private val campaignState: CampaignScreenState,
    private val campaignNameHandler: CampaignNameHandler,
    private val adItem: @Composable (FeedItem) -> Unit,
    private val updateChildStatusReference: UpdateChildStatusReference,
    private val coroutineScope: CoroutineScope,
    private val tracking: Tracking,
    private val saveLastSeenDayFunction: SaveLastSeenDayFunction,
    private val keyValueReporter: KeyValueReporter,
    private val openUriReference: OpenUriReference,
    private val pelrivoNavigator: PelrivoNavigator,
    private val todayViewModelActionRef: TodayViewModelActionRef,
    private val todayViewModelHeaderRef: TodayViewModelHeaderRef,
    private val campaignSelectHandler: CampaignSelectHandler,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // itemSnapshotList.items holds only loaded items, not placeholders, so unloaded slots are
        // never counted. Example: loaded items for days 3, 3 and 4, plus a Listable for day 3,
        // give the counts {3: 2, 4: 1}.
        val feedItems = items.itemSnapshotList.items.filter { it !is Listable }
        // Number of loaded, non-listable items per day
        val dayItemCounts =
            feedItems.groupingBy(FeedItem::day).eachCount()
        with(scope) {
            // count is itemCount, so it includes slots not yet loaded. Keys come from cardId, and
            // LazyColumn rejects duplicate keys, so card ids must be unique across the feed. Every
            // item shares the single content type "feed". A new FeedItemsContent is built each
            // time a slot's content composes.
            items(
                count = items.itemCount,
                key = items.itemKey(FeedItem::cardId),
                contentType = items.itemContentType { "feed" },
                itemContent = { index -> with(FeedItemsContent(
                    items,
                    listState,
                    todayHeaderActionHandler,
                    todayState,
                    pregnantHeaderHandler,
                    feedHeaderTypeHandler,
                    hasAds,
                    dayItemCounts,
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
                )) { invoke(index) } }
            )
        }
    }
}
