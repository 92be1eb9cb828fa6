/*
 * Renders the Today feed. While the paging refresh is loading it shows only a progress bar;
 * otherwise it passes the state, paged items and every handler through to FeedView. The one piece
 * assembled here is the ad slot, built from the ad binder, the URI opener, and the tracker and URI
 * handler taken from composition locals.
 */
package app.feed.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalUriHandler
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.analytics.TrackingLocal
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
 * Top-level decision point for the Today feed.
 *
 * Shows a `LinearProgressIndicator` while the feed's `refresh` load state is
 * loading, otherwise the [FeedView].
 */
@Composable
public fun FeedScreen(
  state: TodayState,
  campaignState: CampaignScreenState,
  feed: LazyPagingItems<FeedItem>,
  pelrivoNavigator: PelrivoNavigator,
  openUriReference: OpenUriReference,
  openUriCallbackReference: OpenUriCallbackReference,
  navigateToDay: NavigateToDayLambda,
  navigateToTopic: NavigateToTopicLambda,
  editPregnancy: EditPregnancyReference,
  dayPicker: DayPickerNavigator,
  updateChildStatus: UpdateChildStatusReference,
  adViewBinder: AdViewBinder,
  todayHeaderActionHandler: TodayHeaderActionHandler,
  pregnantHeaderHandler: PregnantHeaderHandler,
  feedHeaderTypeHandler: FeedHeaderTypeHandler,
  campaignSelectHandler: CampaignSelectHandler,
  campaignNameHandler: CampaignNameHandler,
  todayViewModelActionRef: TodayViewModelActionRef,
  todayViewModelHeaderRef: TodayViewModelHeaderRef,
  saveLastSeenDay: SaveLastSeenDayFunction,
) {
  // Only the refresh load state is checked, so append or prepend loads at the list's ends never
  // hide the feed.
  val isLoading = feed.loadState.refresh is LoadState.Loading
  if (isLoading) {
    // Show a progress bar while the feed is loading.
    LinearProgressIndicator(
      modifier = Modifier.fillMaxWidth(),
      strokeCap = StrokeCap.Round,
    )
    // Returning early skips FeedView entirely, so no feed content is composed while a refresh,
    // initial or after invalidation, is running.
    return
  }
  // hasAds follows the header's collapsed flag. The adItem lambda casts each item to AdData, so
  // FeedView must hand it only ad items or a ClassCastException is thrown. The composition locals
  // are read inside that lambda, once per ad slot composed.
  FeedView(
    state = state,
    feedCardsData = feed,
    hasAds = state.isFeedHeaderCollapsed,
    campaignState = campaignState,
    adItem = { item ->
      FeedAdSectionLambda(
        adCardCallback = adViewBinder,
        tracker = TrackingLocal.trackingLocal.current,
        actions = openUriReference,
        uriHandler = LocalUriHandler.current,
      )(item as app.model.AdData)
    },
    todayHeaderActionHandler = todayHeaderActionHandler,
    pregnantHeaderHandler = pregnantHeaderHandler,
    feedHeaderTypeHandler = feedHeaderTypeHandler,
    campaignSelectHandler = campaignSelectHandler,
    campaignNameHandler = campaignNameHandler,
    openUriReference = openUriReference,
    openUriCallbackReference = openUriCallbackReference,
    pelrivoNavigator = pelrivoNavigator,
    todayViewModelActionRef = todayViewModelActionRef,
    todayViewModelHeaderRef = todayViewModelHeaderRef,
    navigateToDayLambda = navigateToDay,
    navigateToTopicLambda = navigateToTopic,
    editPregnancyReference = editPregnancy,
    dayPickerNavigator = dayPicker,
    updateChildStatusReference = updateChildStatus,
    saveLastSeenDayFunction = saveLastSeenDay,
  )
}
