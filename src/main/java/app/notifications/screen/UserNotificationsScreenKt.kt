/*
 * Shows the user's notifications as a pull-to-refresh paged list built with Jetpack Compose.
 * UserNotificationsRoute reads paged items, the tracking instance and the view model, and hands
 * them as plain values and lambda objects to UserNotificationsScreen. The screen puts a top bar
 * and UserNotificationsContent in a Scaffold. The content drives its refresh spinner from the
 * paging refresh state and draws one UserNotificationItem per loaded item. Each row shows an
 * avatar, a message with a relative time, an accept button for friendship requests and a dot while
 * the item is unread.
 */
package app.notifications.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics.LocalTracking
import app.analytics.Tracking
import app.composables.ActionButton
import app.feed.FeedItem
import app.feed.ItemStatus
import app.image.AspectImage
import app.theme.AppTheme
import app.theme.Typography
import app.theme.getColors
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.user_notifications.NavigateUpFunction
import nl24.baby.android.activity.main.fragment.user_notifications.NotificationEventHandler
import nl24.baby.android.feature.usernotification.UserNotificationsViewModel

/**
 * Holds no state of its own; everything it shows comes from its parameters, so the route decides
 * where items, navigation and refresh come from.
 */
@Composable
fun UserNotificationsScreen(
    items: LazyPagingItems<FeedItem>,
    navigateUp: NavigateUpFunction,
    navigateBack: NavigateBackLambda,
    callbacks: NotificationClickLambda,
    refresh: () -> Unit,
) {
    val colors = AppTheme.colors
    // The content lambda receives the padding the Scaffold reserves for the top bar and passes it
    // on, so the list starts below the bar instead of under it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { UserNotificationsTopBar(navigateUp = navigateUp, navigateBack = navigateBack) },
        containerColor = colors.primary,
        content = { values ->
            UserNotificationsContent(
                values = values,
                items = items,
                callbacks = callbacks,
                refresh = refresh,
            )
        },
    )
}



/**
 * The screen's inputs are built here from the view model. collectAsLazyPagingItems collects the
 * paged flow during composition, so the list recomposes as pages arrive.
 */
@Composable
fun UserNotificationsRoute(
    model: UserNotificationsViewModel,
    navigateUp: NavigateUpFunction,
    eventHandler: NotificationEventHandler,
) {
    // The same tracking instance is given to both lambda objects built below, together with the
    // model.
    val tracking = LocalTracking.current
    UserNotificationsScreen(
        items = model.pagedNotifications.collectAsLazyPagingItems(),
        navigateUp = navigateUp,
        navigateBack = NavigateBackLambda(tracking, model),
        callbacks = NotificationClickLambda(tracking, model, eventHandler),
        refresh = model::refresh,
    )
}



@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserNotificationsContent(
    values: PaddingValues,
    items: LazyPagingItems<FeedItem>,
    callbacks: NotificationClickLambda,
    refresh: () -> Unit,
) {
    // The box and the indicator share one state object, so the indicator follows the same pull
    // gesture the box detects.
    val state = rememberPullToRefreshState()
    // Only the refresh load state is checked, so the spinner shows during a full reload but not
    // while later pages are appended. Pulling calls refresh, which the route binds to
    // model::refresh.
    PullToRefreshBox(
        isRefreshing = items.loadState.refresh is LoadState.Loading,
        onRefresh = refresh,
        modifier = Modifier.fillMaxSize().padding(values),
        state = state,
        indicator = {
            PullToRefreshDefaults.Indicator(
                isRefreshing = items.loadState.refresh is LoadState.Loading,
                containerColor = getColors().primary,
                color = getColors().indicatorBackground,
                state = state,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        },
        content = {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Reading items[index] also lets paging load more pages as the list nears its end.
                // A null result is a page not yet loaded, and no row is drawn for it.
                items(count = items.itemCount) { index ->
                    items[index]?.let { item ->
                        UserNotificationItem(item = item, callbacks = callbacks)
                    }
                }
            }
        },
    )
}



@Composable
fun UserNotificationItem(item: FeedItem, callbacks: NotificationClickLambda) {
    Row(
        modifier = Modifier
            .clickable(onClick = ItemActionLambda(callbacks, item))
            .background(getColors().cardBackground)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the item has no avatar, a fixed default image URL is used. The image is cropped to
        // fill a 56dp circle.
        AspectImage(
            url = item.avatar ?: "https://images.community.example/user-default-avatars/9.png",
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(getColors().pageBackground),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
        )

        // weight(1f) gives the text column all the width left between the avatar and the optional
        // unread dot.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading the clock once keeps every unit below measured against the same instant.
            val now = ZonedDateTime.now()

            // until counts only whole units that have passed. For an item 10 days old this gives
            // years 0, months 0, weeks 1, days 10.
            val years = item.insertedAt.until(now, ChronoUnit.YEARS).toInt()
            val months = item.insertedAt.until(now, ChronoUnit.MONTHS).toInt()
            val weeks = item.insertedAt.until(now, ChronoUnit.WEEKS).toInt()
            val days = item.insertedAt.until(now, ChronoUnit.DAYS).toInt()
            val hours = item.insertedAt.until(now, ChronoUnit.HOURS).toInt()
            val minutes = item.insertedAt.until(now, ChronoUnit.MINUTES).toInt()

            // The largest unit with a count above zero is chosen, so the 10-day example reads as 1
            // week, and 45 minutes reads as 45 minutes. Anything under a minute, or a timestamp
            // after now, leaves every count at zero or below and falls through to the just-now
            // text.
            val timeAgo = when {
                years > 0 -> pluralStringResource(R.plurals.years_ago, years, years)
                months > 0 -> pluralStringResource(R.plurals.months_ago, months, months)
                weeks > 0 -> pluralStringResource(R.plurals.weeks_ago, weeks, weeks)
                days > 0 -> pluralStringResource(R.plurals.days_ago, days, days)
                hours > 0 -> pluralStringResource(R.plurals.hours_ago, hours, hours)
                minutes > 0 -> pluralStringResource(R.plurals.minutes_ago, minutes, minutes)
                else -> stringResource(id = R.string.timeSpan_justNow)
            }
            // Because this when is used as an expression with no else branch, it compiles only
            // while every FeedItem subtype has a branch. A new subtype needs its own message
            // string here.
            val messageRes = when (item) {
                is FeedItem.BirthCardMatch -> R.string.birth_card_match_notification
                is FeedItem.BabyNameMatch -> R.string.baby_name_match_notification
                is FeedItem.UnbornToChild -> R.string.unborn_to_child
                is FeedItem.PartnerSwipingCards -> R.string.your_partner_swipes_cards
                is FeedItem.PartnerSwipingNames -> R.string.your_partner_swipes_baby_names
                is FeedItem.CreateChatMessage -> R.string.user_create_chat_message
                is FeedItem.CreateBraveVan -> R.string.user_create_diary_card
                is FeedItem.FriendshipRequest -> R.string.user_offer_friendship
                is FeedItem.FriendshipAccepted -> R.string.user_accept_friendship
                is FeedItem.AcceptPartnerRequest -> R.string.partner_join_you
                is FeedItem.BraveVanLike -> R.string.user_like_diary_card
            }
            // The chosen message string is formatted with the username and the relative time as
            // its arguments.
            val fullMessage = stringResource(id = messageRes, item.username, timeAgo)

            Text(
                text = buildAnnotatedString {
                    append(fullMessage)

                    // Bold is applied from the first place the username appears in the formatted
                    // message.
                    addStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold
                        ),
                        start = fullMessage.indexOf(item.username),
                        end = fullMessage.indexOf(item.username) + item.username.length,
                    )

                    // The relative time is coloured with the separator colour, again found by its
                    // first place in the message.
                    addStyle(
                        style = SpanStyle(
                            color = getColors().separator,
                        ),
                        start = fullMessage.indexOf(timeAgo),
                        end = fullMessage.indexOf(timeAgo) + timeAgo.length,
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                color = getColors().primaryText,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontStyle = FontStyle.Normal,
                    fontFamily = Typography.fontFamily,
                    lineHeight = 22.sp,
                )
            )

            // Only friendship requests get an accept button. The button runs ItemLongActionLambda,
            // while a tap anywhere else on the row runs ItemActionLambda.
            if (item is FeedItem.FriendshipRequest) {
                ActionButton(
                    text = stringResource(R.string.accept),
                    action = ItemLongActionLambda(callbacks, item),
                )
            }
        }

        // Unread items get a 12dp filled circle at the end of the row. Other statuses draw nothing
        // there, and the weighted column takes the space.
        if (item.status == ItemStatus.UNREAD) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(getColors().primaryText, CircleShape)
            )
        }
    }
}
