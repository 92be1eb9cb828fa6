package app.feed.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.composables.ActionButton
import app.composables.ArticleCard
import app.composables.ArticlesListCard
import app.composables.DorraRoCard
import app.composables.CarouselCard
import app.composables.FeedHeader
import app.composables.IconCard
import app.composables.PregnancyProgressCard
import app.composables.YouTubeCard
import app.composables.campaignCard
import app.composables.childDaySeparator
import app.composables.pregnancyDaySeparator
import app.composables.questionCard
import app.composables.textCard
import app.composables.topicListCard
import app.image.ChildProfile
import app.model.AdData
import app.model.ArticleData
import app.model.ArticleListData
import app.model.DorraRoData
import app.model.CampaignData
import app.model.CarouselCardData
import app.model.DaySeparator
import app.model.FeedItem
import app.model.IconCardData
import app.model.PregnancyProgressData
import app.model.QuestionData
import app.model.StageItem
import app.model.TextCardData
import app.model.TopicListData
import app.model.UpdateChildStatusData
import app.model.YouTubeData
import app.settings.CampaignScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.feed.PelrivoNavigator
import nl24.baby.android.activity.main.fragment.feed.DayPickerNavigator
import nl24.baby.android.activity.main.fragment.feed.EditPregnancyReference
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda
import nl24.baby.android.activity.main.fragment.feed.OpenUriCallbackReference
import nl24.baby.android.activity.main.fragment.feed.OpenUriReference
import nl24.baby.android.activity.main.fragment.feed.UpdateChildStatusReference

internal class FeedItemsContent(
    private val items: LazyPagingItems<FeedItem>,
    private val listState: LazyListState,
    private val loadAction: TodayHeaderActionHandler,
    private val feedModel: TodayState,
    private val onNavigate: PregnantHeaderHandler,
    private val onOpenMedia: FeedHeaderTypeHandler,
    private val autoLoad: Boolean,
    private val indexOffsets: Map<Int, Int>,
    private val scrollCallback: OpenUriCallbackReference,
    private val menuHandler: NavigateToDayLambda,
    private val onSpecialTap: EditPregnancyReference,
    private val linkHandler: DayPickerNavigator,
    private val sectionHandler: NavigateToTopicLambda,
    private val dialogs: CampaignScreenState,
    private val hostState: CampaignNameHandler,
    private val fallbackContent: @Composable (FeedItem) -> Unit,
    private val retryHandler: UpdateChildStatusReference,
    private val scope: CoroutineScope,
    private val repository: Tracking,
    private val onRetryPage: SaveLastSeenDayFunction,
    private val onLinkOpen: KeyValueReporter,
    private val onBlockTap: OpenUriReference,
    private val onBlockAction: PelrivoNavigator,
    private val mediaState: TodayViewModelActionRef,
    private val mediaAction: TodayViewModelHeaderRef,
    private val pinHandler: CampaignSelectHandler,
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Reading items[index] also tells Paging which row is being shown, so nearby pages can
        // load. It returns null for a placeholder, and null falls through to the empty else
        // branch, so nothing is drawn.
        when (val item = items[index]) {
            is StageItem -> {
                FeedHeader(
                    item = item,
                    onActionClick = remember(loadAction, feedModel) {
                        { loadAction.handle(it, feedModel) }
                    },
                    onChildClick = remember(onNavigate, feedModel) {
                        { onNavigate.handle(it, feedModel) }
                    },
                    onMediaClick = remember(onOpenMedia, feedModel) {
                        { onOpenMedia.handle(it, feedModel) }
                    },
                    firstVisibleIndex = remember(listState) {
                        { listState.firstVisibleItemIndex }
                    },
                    onScrollToMonth = { itemIndex ->
                        scope.launch { listState.scrollToItem(itemIndex) }
                    },
                )

                // Keyed on autoLoad, so the event fires when the header enters composition with
                // autoLoad true. It fires again each time autoLoad turns true, or the header
                // scrolls back into composition. Nothing is tracked while autoLoad is false.
                LaunchedEffect(autoLoad) {
                    if (autoLoad) repository.track(AnalyticsEvent.DailyStreamViewed)
                }
            }
            is DaySeparator -> {
                // Only days after the last seen day count as unread
                val indexToShiftChecked: Map<Int, Int> = when (item) {
                    is DaySeparator.WithUnreadMessages -> indexOffsets
                        .filter { (day, _) -> day > item.lastSeenDay }
                    is DaySeparator.WithoutUnreadMessages -> emptyMap()
                }
                // Days missing from the filtered map get a shift of 0. For example, indexOffsets
                // {3: 5, 7: 40} with lastSeenDay 4 leaves {7: 40}: day 7 gets 40, which is capped
                // to 30 below, day 3 gets 0, and the unread count passed on is 1.
                var indexShiftDays = indexToShiftChecked.getOrDefault(item.day, 0)
                // Caps the shift at 30, whatever the offset in the map.
                if (indexShiftDays > 30) indexShiftDays = 30
                // Only separators with unread messages report the day as seen. selectedChild?.id
                // is passed even when it is null.
                val onViewed = {
                    if (item is DaySeparator.WithUnreadMessages) {
                        onRetryPage(feedModel.selectedChild?.id, item.day)
                    }
                }
                // With no selected child, or a profile that is neither a pregnancy nor a child, no
                // separator is drawn, so onViewed is never called.
                when (val child = feedModel.selectedChild) {
                    is ChildProfile.Pregnancy -> pregnancyDaySeparator(
                        Modifier.padding(12.dp),
                        item.day,
                        child.dueDate,
                        indexShiftDays,
                        indexToShiftChecked.size,
                        onViewed,
                    )
                    is ChildProfile.Child -> childDaySeparator(
                        Modifier.padding(12.dp),
                        item.day,
                        child.birthDate,
                        indexShiftDays,
                        indexToShiftChecked.size,
                        onViewed,
                    )
                    else -> {}
                }
            }
            is TextCardData -> {
                textCard(
                    item,
                    Modifier,
                )

                // Unlike the other cards, this reports even when trackingKey is null or blank.
                LaunchedEffect(item.trackingKey) {
                    onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is ArticleData -> {
                ArticleCard(item,
                    onClick = { href ->
                        repository.track(
                            AnalyticsEvent.StreamCardClick.Button(
                                type = href,
                                trackingKey = item.trackingKey,
                                sponsor = item.sponsorData?.name,
                            )
                        )
                        onBlockTap(href)
                    },
                    onBlockActionClick = { action ->
                        repository.track(
                            AnalyticsEvent.StreamCardInteraction.PelriVo(
                                trackingKey = item.trackingKey,
                                sponsor = item.sponsorData?.name,
                            )
                        )
                        onBlockAction(action)
                    }
                )
                // Reports the card once per trackingKey while it stays composed. It reports again
                // after the card leaves composition and comes back. Null or blank keys are
                // skipped.
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name,)
                }
            }
            is YouTubeData -> {
                // The tracked href and the opened href come from the same field, so the event
                // always matches the link opened.
                YouTubeCard(youTube = item, onOpenVideo = {
                    repository.track(
                        AnalyticsEvent.StreamCardClick.Video(
                            href = item.youTube.link.href,
                            trackingKey = item.trackingKey,
                            sponsor = item.sponsorData?.name,
                        )
                    )
                    onBlockTap(item.youTube.link.href)
                }, modifier = Modifier)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is ArticleListData -> {
                ArticlesListCard(
                    item,
                    scrollCallback,
                    modifier = Modifier,
                )
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is IconCardData -> {
                IconCard(item, modifier = Modifier)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is CarouselCardData -> {
                // it is the tapped carousel entry, while trackingKey and sponsor come from the
                // whole card.
                CarouselCard(item, modifier = Modifier, onItemSelect = {
                    repository.track(
                        AnalyticsEvent.StreamCardClick.CarouselItem(
                            href = it.link.href,
                            trackingKey = item.trackingKey,
                            sponsor = item.sponsorData?.name,
                        )
                    )
                    onBlockTap(it.link.href)
                })
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is QuestionData -> {
                // An answer goes to mediaState together with feedModel. A tap on the question only
                // passes the question's own value.
                questionCard(item, onAnswer = { newAnswer ->
                    mediaState.run(feedModel, newAnswer)
                }, onQuestionClick = {
                    mediaAction.run(it)
                })
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is DorraRoData -> {
                DorraRoCard(item, modifier = Modifier, onOpenSettings = menuHandler)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is PregnancyProgressData -> {
                PregnancyProgressCard(item, modifier = Modifier, onShowInfo = remember(onSpecialTap, feedModel) {
                    {
                        onSpecialTap.handle(
                            feedModel
                        )
                    }
                }, onOpenGrowthCalendar = linkHandler)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is TopicListData -> {
                topicListCard(item, sectionHandler, modifier = Modifier)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is CampaignData -> {
                // Keyed on the whole item, so pinHandler runs again whenever a different campaign
                // item lands at this position. The impression below is keyed only on trackingKey.
                LaunchedEffect(item) {
                    pinHandler(item)
                }
                campaignCard(item, dialogs = dialogs, onDialogResult = hostState, modifier = Modifier)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is AdData -> {
                // Ads are drawn by the caller-supplied fallbackContent, not by this class.
                fallbackContent(item)
            }
            is UpdateChildStatusData -> {
                // The click lambda is remembered on retryHandler and feedModel, so recomposition
                // does not replace it.
                ActionButton(modifier = Modifier.fillMaxWidth().padding(12.dp), text = stringResource(R.string.update_child), onClick = remember(retryHandler, feedModel) {
                    { retryHandler.handle(feedModel) }
                })
            }
            else -> {}
        }
    }
}
