/*
 * Renders one row of a paged feed by checking the row item's runtime type and calling the matching
 * card composable, with each card's callbacks wired to handlers passed into the constructor.
 * Shared state comes from the constructor: feedModel supplies the selected child at call time,
 * listState drives the header's scroll reading and scroll-to-top, and scope and tracking serve the
 * click handlers. invoke is called once per index from a lazy list's item scope. Most cards also
 * start a keyed effect that reports the card's tracking key and sponsor name. Day separators
 * derive an unread-day shift from indexOffsets, filtered by the last seen day.
 */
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
import app.composables.ChildDaySeparator
import app.composables.PregnancyDaySeparator
import app.composables.QuestionCard
import app.composables.TextCard
import app.composables.TopicListCard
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

/**
 * Holds every callback and piece of shared state any feed row may need, so one instance can serve
 * all indices. Handlers that need the child read feedModel.selectedChild only when they fire, so
 * they see the selection current at that moment.
 */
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
    private val tracking: Tracking,
    private val onRetryPage: SaveLastSeenDayFunction,
    private val onLinkOpen: KeyValueReporter,
    private val onBlockTap: OpenUriReference,
    private val onBlockAction: PelrivoNavigator,
    private val mediaState: TodayViewModelActionRef,
    private val mediaAction: TodayViewModelHeaderRef,
    private val pinHandler: CampaignSelectHandler,
) {
    /**
     * items[index] on LazyPagingItems also tells the paging library which index was accessed,
     * which may trigger loading of further pages. A null placeholder matches no `is` branch and
     * falls to else, rendering nothing.
     */
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        when (val item = items[index]) {
            is StageItem -> {
                // Each header callback is remembered, keyed on its handler and feedModel, so
                // recomposition reuses the same lambda until one of those changes. The child
                // passed on is read when the callback runs, not when it was remembered.
                FeedHeader(
                    modifier = Modifier,
                    stage = item,
                    onInfoPageChange = remember(loadAction, feedModel) {
                        { loadAction(it, feedModel.selectedChild) }
                    },
                    onDevelopmentInfoClick = remember(onNavigate, feedModel) {
                        { onNavigate(it, feedModel.selectedChild) }
                    },
                    onPeriodInfoClick = remember(onOpenMedia, feedModel) {
                        { onOpenMedia(it, feedModel.selectedChild) }
                    },
                    // The header's parallax reads how far its row has scrolled, in pixels.
                    scrollProvider = remember(listState) {
                        { listState.firstVisibleItemScrollOffset }
                    },
                    onExpandRequested = {
                        scope.launch(block = ScrollToTopJob(listState))
                    },
                )

                // Logs the stream-viewed event when the header enters composition with autoLoad
                // true, and again each time autoLoad turns true. Scrolling the header out of view
                // and back restarts the effect, so it logs again.
                LaunchedEffect(autoLoad) {
                    if (autoLoad) tracking.track(AnalyticsEvent.DailyStreamViewed)
                }
            }
            is DaySeparator -> {
                // Only days after the last seen day count as unread
                val indexToShiftChecked: Map<Int, Int> = when (item) {
                    is DaySeparator.WithUnreadMessages -> indexOffsets
                        .filter { (day, _) -> day > item.lastSeenDay }
                    is DaySeparator.WithoutUnreadMessages -> emptyMap()
                }
                // A day missing from the filtered map gets a shift of 0. Example: indexOffsets
                // {3:5, 7:40} with lastSeenDay 4 filters to {7:40}, so day 7 gets 40, which the
                // next line caps to 30, and the unread count passed on is 1.
                var indexShiftDays = indexToShiftChecked.getOrDefault(item.day, 0)
                // Caps the shift at 30 whatever the offset map holds.
                if (indexShiftDays > 30) indexShiftDays = 30
                // invoke and onDaySeparatorShown do the same thing. Only unread separators report,
                // and they pass the selected child's id (null when no child is selected) together
                // with this separator's day to onRetryPage.
                val onViewed = object : FeedRetryHandler {
                    override fun invoke() = onDaySeparatorShown()
                    override fun onDaySeparatorShown() {
                    if (item is DaySeparator.WithUnreadMessages) {
                        onRetryPage(feedModel.selectedChild?.id, item.day)
                    }
                    }
                }
                // The separator variant depends on the selected child: a pregnancy is measured
                // from its due date and a child from its date of birth. Any other value, including
                // null, renders nothing, so onViewed is never handed to a separator in that case.
                when (val child = feedModel.selectedChild) {
                    is ChildProfile.Pregnancy -> PregnancyDaySeparator(
                        Modifier.padding(12.dp),
                        item.day,
                        child.dueDate,
                        indexShiftDays,
                        indexToShiftChecked.size,
                        onViewed,
                    )
                    is ChildProfile.Child -> ChildDaySeparator(
                        Modifier.padding(12.dp),
                        item.day,
                        child.dateOfBirth,
                        indexShiftDays,
                        indexToShiftChecked.size,
                        onViewed,
                    )
                    else -> {}
                }
            }
            is TextCardData -> {
                // Text cards take no click callbacks here; only the impression effect below is
                // wired.
                TextCard(
                    textCardData = item,
                    modifier = Modifier,
                )

                // Unlike the other cards, this effect reports the key without a null or blank
                // check. It reruns whenever trackingKey changes or the row re-enters composition.
                LaunchedEffect(item.trackingKey) {
                    onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is ArticleData -> {
                // A link tap first logs a button click with the href, tracking key and sponsor,
                // then passes the href to onBlockTap. A PelriVo tap logs an interaction event,
                // then forwards the action to onBlockAction.
                ArticleCard(articleData = item,
                    onLinkClick = { href ->
                        tracking.track(
                            AnalyticsEvent.StreamCardClick.Button(
                                link = href,
                                trackingKey = item.trackingKey,
                                sponsorName = item.sponsorData?.name,
                            )
                        )
                        onBlockTap(href)
                    },
                    onPelriVoClick = { action ->
                        tracking.track(
                            AnalyticsEvent.StreamCardInteraction.PelriVo(
                                trackingKey = item.trackingKey,
                                sponsorName = item.sponsorData?.name,
                            )
                        )
                        onBlockAction(action)
                    }
                )
                // `isNotBlank() == true` rejects both a null key and a blank key, so only a real
                // key is reported. The same guard is repeated for the card types below.
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name,)
                }
            }
            is YouTubeData -> {
                // LinkOpenLambda tracks the card's button link, then opens the tapped link.
                YouTubeCard(youTubeData = item, navigator = LinkOpenLambda(item, tracking, onBlockTap), modifier = Modifier)
                // Reports the video card's impression under the same non-blank rule as the other
                // cards.
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is ArticleListData -> {
                // Taps on list entries go straight to scrollCallback; no tracking event is sent
                // from here.
                ArticlesListCard(
                    articleListData = item,
                    onItemClick = scrollCallback,
                    modifier = Modifier,
                )
                LaunchedEffect(item.trackingKey) {
                    // The list card has no sponsor of its own (its items have).
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, null)
                }
            }
            is IconCardData -> {
                // Icon cards take no click callbacks here; only the impression effect is wired.
                IconCard(iconCardData = item, modifier = Modifier)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is CarouselCardData -> {
                // The tapped entry's link is tracked and opened, while trackingKey and sponsor come
                // from the whole card.
                CarouselCard(carouselCardData = item, modifier = Modifier, feedItemSelectCallback = FeedItemSelectHandler(item, tracking, onBlockTap))
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is QuestionData -> {
                // Both callback objects are created again on every recomposition because they are
                // not remembered. The action side gets feedModel and mediaState, and the header
                // side gets mediaAction.
                QuestionCard(item, actionCoroutine = FeedViewActionCoroutine17(feedModel, mediaState),
                    headerCoroutine = FeedViewHeaderCoroutine18(mediaAction))
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is DorraRoData -> {
                // Day navigation from this card is forwarded unchanged to menuHandler.
                DorraRoCard(dorraRoData = item, modifier = Modifier, navigateToDay = menuHandler)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is PregnancyProgressData -> {
                // The edit handler is remembered, keyed on onSpecialTap and feedModel, so it
                // survives recomposition. sendRequestAction is passed straight through as
                // linkHandler.
                PregnancyProgressCard(pregnancyProgressData = item, modifier = Modifier, onEditClick = remember(onSpecialTap, feedModel) {
                    TodayFeedItemClick(onSpecialTap, feedModel)
                }, sendRequestAction = linkHandler)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is TopicListData -> {
                // Topic taps are forwarded unchanged to sectionHandler.
                TopicListCard(topicListData = item, navigateToTopic = sectionHandler, modifier = Modifier)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is CampaignData -> {
                // pinHandler runs when the campaign row enters composition and again whenever the
                // item value used as the key changes. The tracking effect below is keyed
                // separately, on trackingKey only.
                LaunchedEffect(item) {
                    pinHandler(item)
                }
                // dialogs is passed as the card's callbacks and hostState as its session.
                campaignCard(uiState = item, callbacks = dialogs, session = hostState, modifier = Modifier)
                LaunchedEffect(item.trackingKey) {
                    if (item.trackingKey?.isNotBlank() == true) onLinkOpen(item.trackingKey, item.sponsorData?.name)
                }
            }
            is AdData -> {
                // Ads are drawn by the caller-supplied fallbackContent. No impression effect is
                // started for them here.
                fallbackContent(item)
            }
            is UpdateChildStatusData -> {
                // The click lambda is remembered, keyed on retryHandler and feedModel. It passes
                // the child selected at tap time, which may be null, to retryHandler.
                ActionButton(modifier = Modifier.fillMaxWidth().padding(12.dp), text = stringResource(R.string.update_child), onClick = remember(retryHandler, feedModel) {
                    { retryHandler(feedModel.selectedChild) }
                })
            }
            else -> {}
        }
    }
}
