/*
 * Shows a full-screen, swipeable image viewer for a list of chat messages, with a spinner until
 * the state has finished loading. Two pager states drive it: one for the full-size image pager and
 * one for a strip of circular timeline items along the bottom. Effects keep the two in step in
 * both directions and report page changes to the caller. The toolbar shows the avatar and name of
 * the message on the current image page, plus a close button. Both pagers use reversed layout, so
 * page 0 sits at the right end and the two strips move the same way.
 */
@file:OptIn(ExperimentalPagerApi::class)

package nl24.baby.android.activity.main.fragment.babygrowthviewer

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import app.model.input.FileType
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.babygrowthviewer.ArticleDetails.ChatMessage
import app.upload.LocalImageCache
import dorraro.viewer.ui.PageChangeFunctionReference
import dorraro.viewer.ui.ScrollToPageCallback

@Composable
fun DorraRoViewerView(
    state: ArticleDetails,
    pageChange: PageChangeFunctionReference,
    lambdas: TopicDetailsScreenLambdas
) {
    // The pager states are created only in the else branch. If loading turns back on, they leave
    // composition and both positions restart at page 0.
    if (state.isLoading) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = colorResource(R.color.baby_growth_viewer_on_background))
        }
    } else {
        // Children draw in order, so the toolbar and timeline are painted over the full-size
        // image.
        Box(contentAlignment = Alignment.TopStart) {
            val pagerState = rememberPagerState()
            val timelineState = rememberPagerState()
            val scope = rememberCoroutineScope()
            // This is true only while a finger drags the timeline. Scrolls started by code, such
            // as the one at 95, emit no drag interaction and so do not retrigger the effect below.
            val isDragged by timelineState.interactionSource.collectIsDraggedAsState()
            // Once the timeline is released, show the image of the timeline's page
            LaunchedEffect(isDragged) {
                // This also runs once on the first composition, when isDragged starts out false.
                // It then aims the image pager at the timeline's initial page.
                if (!isDragged) {
                    pagerState.animateScrollToPage(timelineState.currentPage)
                }
            }
            // Keep the timeline on the page of the image pager
            LaunchedEffect(pagerState) {
                // Collection is sequential, so pageChange for a page runs only after the
                // timeline's scroll animation has returned.
                snapshotFlow { pagerState.currentPage }.collect { page ->
                    timelineState.animateScrollToPage(page)
                    pageChange(page)
                }
            }
            // The timeline's page is reported as well. A single image swipe can therefore call
            // pageChange twice with the same page: for example, swiping to page 3 reports 3 from
            // the collector above and again when the timeline settles on 3.
            LaunchedEffect(timelineState) {
                snapshotFlow { timelineState.currentPage }.collect { page ->
                    pageChange(page)
                }
            }
            val items = state.items
            Images(items, pagerState)
            // getOrNull covers an empty list, where currentPage is still 0. The toolbar then gets
            // null and shows only the close button.
            val currentItem = items.getOrNull(pagerState.currentPage)
            Toolbar(currentItem, lambdas)
            Timeline(
                modifier = Modifier.align(Alignment.BottomCenter),
                items = items,
                pagerState = pagerState,
                timelineState = timelineState,
                onItemClick = ScrollToPageCallback(scope, pagerState)
            )
        }
    }
}

@Composable
fun Child(child: ChatMessage.Attachment, sender: ChatMessage.Sender) {
    // The message's avatar is drawn as a 40dp circle followed by the sender's name.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // isBlank treats an empty or whitespace-only url as missing. The placeholder icon depends
        // on the sender: BABY gets the baby icon, and every other sender gets the other drawable.
        if (child.url.isBlank()) {
            Image(
                painter = painterResource(
                    if (sender == ChatMessage.Sender.BABY) {
                        R.drawable.ic_baby_24px
                    } else {
                        R.drawable.ic_pregnant_women_24px
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .clip(shape = CircleShape)
                    .background(colorResource(R.color.baby_growth_viewer_surface_variant))
                    .border(
                        BorderStroke(1.dp, colorResource(R.color.baby_growth_viewer_outline)),
                        CircleShape
                    ),
                colorFilter = ColorFilter.tint(colorResource(R.color.baby_growth_viewer_on_background))
            )
        } else {
            // A remote avatar is cropped to fill the same 40dp circle as the placeholder.
            AsyncImage(
                model = child.url,
                contentDescription = null,
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .clip(shape = CircleShape),
                contentScale = ContentScale.Crop
            )
        }
        Text(
            text = child.name,
            color = colorResource(R.color.baby_growth_viewer_surface_variant),
            style = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 22.sp
            )
        )
    }
}

@Composable
fun Images(items: List<ChatMessage>, pagerState: PagerState) {
    val context = LocalContext.current
    // Each page is one message's image at full size, and the page count always matches the
    // timeline's.
    HorizontalPager(
        count = items.size,
        state = pagerState,
        reverseLayout = true
    ) { page ->
        // Prefer the locally cached file over the remote image
        val cachedImage = LocalImageCache.find(items[page].image.name, FileType.DIARY_IMAGE_FILE)
        // The cached bitmap is used when both the lookup result and its bitmap are non-null;
        // otherwise the remote url is loaded. The Coil request accepts either type as data.
        val image = cachedImage?.bitmap ?: items[page].image.url
        AsyncImage(
            model = ImageRequest.Builder(context).apply {
                data(image)
                // The loaded image fades in instead of appearing abruptly.
                crossfade(true)
            }.build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun Timeline(
    modifier: Modifier,
    items: List<ChatMessage>,
    pagerState: PagerState,
    timelineState: PagerState,
    onItemClick: ScrollToPageCallback
) {
    val itemSpacing = 16.dp
    // screenWidthDp is an Int, so the division below is integer division. For example, 392 gives
    // (392 - 86) / 2 = 153dp of padding on each side.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // Centers the current item horizontally
    val initialSpace = ((screenWidth - 86) / 2).dp
    // It reads its own timelineState for scrolling but reads pagerState to decide which item is
    // selected.
    HorizontalPager(
        count = items.size,
        modifier = modifier.padding(vertical = 16.dp),
        state = timelineState,
        reverseLayout = true,
        itemSpacing = itemSpacing,
        contentPadding = PaddingValues(horizontal = initialSpace)
    ) { page ->
        val item = items[page]
        // The highlight follows the image pager, not the timeline. While the timeline is dragged,
        // the selected circle stays on the image's page until release moves the images.
        if (page == pagerState.currentPage) {
            SelectedTimelineItem(item.label, item.value)
        } else {
            // Unselected items show only the value. A tap passes the page index to onItemClick.
            TimelineItem(item.value) { onItemClick(page) }
        }
    }
}

@Composable
fun Toolbar(chatMessage: ChatMessage?, lambdas: TopicDetailsScreenLambdas) {
    // The gradient runs from semi-transparent black at the top to fully transparent, darkening the
    // top of the image behind the toolbar row.
    val modifier = Modifier
        .fillMaxWidth()
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color(0x7A000000),
                    Color(0)
                )
            )
        )
        .padding(start = 16.dp, top = 32.dp, end = 3.dp, bottom = 0.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // apply reads avatar and sender from the message. When the message is null, no avatar or
        // name is drawn.
        chatMessage?.apply { Child(avatar, sender) }
        // The weighted spacer takes up all the free width, pushing the close button to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))
        // lambdas is passed straight through as the click handler.
        IconButton(onClick = lambdas) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
fun SelectedTimelineItem(label: String, value: String) {
    // Unlike TimelineItem, there is no padding here, so the selected circle fills the whole page
    // slot and looks larger than its neighbours.
    Column(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(shape = CircleShape)
            .background(colorResource(R.color.baby_growth_viewer_surface_variant))
            .border(
                BorderStroke(1.dp, colorResource(R.color.baby_growth_viewer_outline)),
                CircleShape
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The value is shown large, with the uppercased label in small, letter-spaced type below
        // it.
        Text(
            text = value,
            color = colorResource(R.color.baby_growth_viewer_on_background),
            style = TextStyle(
                fontSize = 28.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 34.sp
            )
        )
        Text(
            text = label.uppercase(),
            color = colorResource(R.color.baby_growth_viewer_on_background),
            style = TextStyle(
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.jost)),
                letterSpacing = 1.sp,
                lineHeight = 14.sp
            )
        )
    }
}

@Composable
fun TimelineItem(label: String, onClick: () -> Unit) {
    // Padding comes before the clip, so the 12dp margin stays outside the circle. Clickable comes
    // after the clip, so the press ripple is drawn inside it.
    Column(
        modifier = Modifier
            .padding(12.dp)
            .aspectRatio(1f)
            .clip(shape = CircleShape)
            .background(colorResource(R.color.baby_growth_viewer_primary).copy(alpha = 0.12f))
            .border(
                BorderStroke(1.dp, colorResource(R.color.baby_growth_viewer_outline)),
                CircleShape
            )
            .clickable { onClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label here is the item's value passed in by Timeline, drawn without the uppercase
        // transform used for the selected item's label.
        Text(
            text = label,
            color = colorResource(R.color.baby_growth_viewer_surface_variant),
            style = TextStyle(
                fontSize = 25.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 13.sp
            )
        )
    }
}
