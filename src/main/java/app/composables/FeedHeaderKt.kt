/*
 * Draws the stage header of a feed: a progress bar with a stage label, a pager of circular info
 * images, and a second pager with the matching title, subtitle and action for each image. A
 * StageItem is turned into a list of info entries paired with click actions. The image pager takes
 * the user's swipes, one effect copies its position to the text pager, and another reports the
 * selected entry. Scroll motion is done in graphicsLayer blocks that read scrollProvider at draw
 * time and fade or shift parts by fixed factors. With more than one entry the pagers get
 * Int.MAX_VALUE pages, and floorMod maps each page back to a list index; FeedHeaderPager reuses
 * the info pager in a scrollable detail view.
 */
package app.composables

import app.R
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.google.accompanist.pager.PagerState as HackyPagerState
import app.ui.compose.FeedHeaderDetailsState
import app.model.FeedHeaderContent
import app.model.StageItem
import app.theme.getColors
import app.theme.getTypography
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A fixed pregnant stage at week 24; LabeledProgressIndicator gives it a target progress of 24 /
 * 40 = 0.6, and outside Germany labeledString shows its week count followed by the lowercased
 * pregnant word.
 */
val defaultHeader = StageItem.PregnantStage(
    "1",
    StageItem.TimeUnit.Week(24),
    0,
    StageItem.StageInfo.DevelopmentInfo(
        "",
        "Groeien is leuk",
        "Kijk je kleintje eens groeien!"
    ),
    StageItem.StageInfo.FruitInfo("", "Peer", "Kleine aardappel", "1.8", "2.4"),
    StageItem.StageInfo.PeriodInfo(
        "",
        "Deze week",
        "Je lichaam kan al langzaam veranderen. Misselijkheid kan tot een hoogtepunt komen",
        ""
    )
)

/**
 * Shows the progress label and the info pager for one stage, stacked in a Box; when stage is null
 * nothing is composed. The Box children overlap, and the pager's own top padding places its images
 * below the indicator.
 */
@Composable
@Suppress("LongParameterList")
fun FeedHeader(
    modifier: Modifier,
    stage: StageItem?,
    scrollProvider: () -> Int,
    onInfoPageChange: (StageItem.StageInfo) -> Unit,
    onDevelopmentInfoClick: (StageItem) -> Unit,
    onPeriodInfoClick: (StageItem.PregnantStage) -> Unit,
    onExpandRequested: () -> Unit
) {
    stage?.let {
        // Keyed on the scrollProvider instance, so the layer block is built once and rebuilt only
        // when a different provider is passed, not on every recomposition.
        val graphicsLayer = remember(scrollProvider) {
            TranslationYLayerBlock(scrollProvider)
        }
        Box(
            modifier = Modifier.graphicsLayer(graphicsLayer),
            contentAlignment = Alignment.TopStart
        ) {
            // Width is capped at 234dp and inset 56dp on each side, so on wide screens the bar
            // stays centred above the pager.
            LabeledProgressIndicator(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(horizontal = 56.dp)
                    .widthIn(max = 234.dp),
                scrollProvider = scrollProvider,
                stage = stage
            )
            // showAction is true here, so the development page shows its explore button; the
            // detail pager passes false.
            FeedHeaderInfoPager(
                stage = stage,
                onInfoPageChange = onInfoPageChange,
                onDevelopmentInfoClick = onDevelopmentInfoClick,
                onPeriodInfoClick = onPeriodInfoClick,
                scrollProvider = scrollProvider,
                showAction = true,
                onExpandRequested = onExpandRequested
            )
        }
    }
}

/**
 * Builds two Accompanist pagers over the same info list: the user swipes the image pager, and the
 * text pager, which cannot be scrolled by the user, mirrors it. Sizes are fractions of the screen
 * width in dp, and scroll-driven transforms are applied at draw time through graphicsLayer.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
@Suppress("LongMethod")
fun FeedHeaderInfoPager(
    stage: StageItem,
    showAction: Boolean,
    onDevelopmentInfoClick: (StageItem) -> Unit,
    onPeriodInfoClick: (StageItem.PregnantStage) -> Unit,
    onInfoPageChange: (StageItem.StageInfo) -> Unit,
    scrollProvider: () -> Int,
    onExpandRequested: () -> Unit
) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // Each entry pairs an info item with its click action. A ChildStage gives one entry; a
    // PregnantStage gives three in the order fruit, development, period, and the fruit entry's
    // action does nothing.
    val infoList: List<Pair<StageItem.StageInfo, () -> Unit>> = when (stage) {
        is StageItem.ChildStage -> {
            listOf(
                stage.developmentInfo to { onDevelopmentInfoClick(stage) },
            )
        }

        is StageItem.PregnantStage -> {
            listOf(
                stage.fruitInfo to {},
                stage.developmentInfo to { onDevelopmentInfoClick(stage) },
                stage.periodInfo to { onPeriodInfoClick(stage) },
            )
        }
    }
    // Only multi-entry lists loop; a single entry gets a plain one-page pager with offset 0.
    val isInfinitePager = infoList.size > 1
    // The virtual page that maps to index 0 sits in the middle of the Int range (1073741823), so
    // the user can swipe a very long way in either direction before reaching an end.
    val offset = if (isInfinitePager) Int.MAX_VALUE / 2 else 0
    // Starts one page past the offset, so floorMod(startPage - offset, size) is 1: for a pregnant
    // stage the development entry is selected first, with fruit to its left and period to its
    // right.
    val startPage = if (isInfinitePager) Int.MAX_VALUE / 2 + 1 else 0

    // The image pager's position is saved with the PagerState saver and restored after recreation;
    // the text pager then picks it up from the sync effect below.
    val pagerState = rememberSaveable(saver = HackyPagerState.Saver) {
        HackyPagerState(currentPage = startPage)
    }

    // Starts the text pager on the same virtual page as the image pager; afterwards it only moves
    // when the sync effect moves it.
    val textPagerState = rememberPagerState(startPage)
    val coroutineScope = rememberCoroutineScope()

    // Keeps the text pager in step with the image pager
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current value when collection starts and again whenever the page
        // or the drag fraction changes, so the text pager is set at start-up and follows every
        // frame of a drag; scrollToPage jumps without animation.
        snapshotFlow {
            pagerState.currentPage + pagerState.currentPageOffset
        }.collect {
            textPagerState.scrollToPage(pagerState.currentPage, pagerState.currentPageOffset)
        }
    }

    // Keyed on stage as well, so a new stage restarts collection with the new infoList. Because
    // snapshotFlow emits the initial page, onInfoPageChange fires once for the starting entry and
    // afterwards whenever currentPage changes; with three entries, page 1073741825 maps to index
    // 2, the period info.
    LaunchedEffect(pagerState, stage) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onInfoPageChange(infoList[floorMod(page - offset, infoList.size)].first)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                // Equals scroll * -0.2 px: a scroll of 100 lifts the whole column by 20 px, more
                // slowly than the text pager below, which moves by 1.5 px per px.
                translationY = scrollProvider() * -0.001f * 200
            }
            .padding(top = if (infoList.size > 1) 100.dp else 64.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // On a 400dp-wide screen the images are 248dp wide, the pager is 210.8dp tall, side
        // padding is 80dp and item spacing is -108dp, so neighbouring images overlap the centre
        // one and peek in at the sides. Swiping is allowed only while scrollProvider returns 0
        // when the pager is composed.
        HorizontalPager(
            count = if (isInfinitePager) Int.MAX_VALUE else infoList.size,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height((screenWidthDp * 0.62f * 0.85f).dp),
            state = pagerState,
            reverseLayout = false,
            itemSpacing = (screenWidthDp * -0.27f).dp,
            contentPadding = PaddingValues(
                horizontal = (screenWidthDp * 0.2f).dp,
                vertical = 0.dp
            ),
            userScrollEnabled = scrollProvider() == 0,
        ) { page ->
            val pageIndex = floorMod(page - offset, infoList.size)
            // Signed distance of this page from the settled position, in pages and including the
            // drag fraction; 0 for the centred page and about ±1 for its neighbours.
            val pageOffset = (currentPage - page) + currentPageOffset

            // At scroll 0 the fraction is 1 and the colour is cardBackground. It moves towards
            // primaryVariant and reaches it at a scroll of 200 or more; a scroll of 100 gives a
            // halfway blend.
            val sideColor =
                lerp(
                    start = getColors().primaryVariant,
                    stop = getColors().cardBackground,
                    fraction = 1f - (scrollProvider() * 0.005f).coerceIn(0f, 1f)
                )
            // toInt truncates, so any page less than one full page away, including a neighbour
            // halfway through a swipe, targets 0, and pages further out target 0.3. The animated
            // state goes to CardScaleLayerBlock, which reads it when the layer is drawn.
            val circleSide = animateFloatAsState(
                targetValue = if (abs(pageOffset.toInt()) == 0) 0f else 0.3f,
                label = "circleSideAnimation"
            )
            val (info, _) = infoList[pageIndex]
            // progress is the raw pageOffset, so the centred image takes the scroll-blended
            // sideColor and images further out move towards primaryVariant. highlighted is true
            // for fruit info and for a pregnant stage's development info, and false for period
            // info and a child's development info.
            ImperfectCircleImage(
                modifier = Modifier.graphicsLayer(
                    CardScaleLayerBlock(
                        offsetState = circleSide,
                        pageIndexProvider = scrollProvider,
                        cards = infoList
                    )
                ),
                image = info.image,
                width = (screenWidthDp * 0.62f).dp,
                color1 = sideColor,
                color2 = getColors().primaryVariant,
                progress = pageOffset,
                highlighted = info !is StageItem.StageInfo.PeriodInfo &&
                        (stage !is StageItem.ChildStage || info !is StageItem.StageInfo.DevelopmentInfo),
                onClick = PageChangeAction(
                    currentPageProvider = scrollProvider,
                    onAction = onExpandRequested,
                    page = page,
                    scrollState = this,
                    items = infoList,
                    index = pageIndex,
                    scope = coroutineScope,
                    pagerState = pagerState
                )
            )
        }
        // Shown only when there is more than one entry; the single-entry layout uses a 24dp spacer
        // instead.
        if (infoList.size > 1) {
            // Follows textPagerState, which mirrors the image pager, and pageIndexMapping folds
            // each virtual page back into 0 until pageCount so the dots match list positions.
            HorizontalPagerIndicator(
                pagerState = textPagerState,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 12.dp)
                    .graphicsLayer {
                        val yOffset = scrollProvider().toFloat()
                        // Moves up one px per px of scroll but stops after 142dp, converted to px
                        // with the layer's density.
                        translationY = yOffset.coerceIn(0f, 142.dp.toPx()) * -1f
                        // Fades linearly with scroll and is fully transparent from a scroll of
                        // 500.
                        alpha = (1 - (yOffset * 0.002f))
                    },
                pageCount = infoList.size,
                pageIndexMapping = { page -> floorMod(page - offset, infoList.size) },
                activeColor = getColors().primary,
                inactiveColor = getColors().separator,
                spacing = 16.dp,
            )
        } else {
            Spacer(modifier = Modifier.height(24.dp))
        }
        // Mirrors the image pager through the sync effect, and user scrolling is off, so it never
        // moves on its own. animateContentSize smooths height changes when pages with longer or
        // shorter text come into view.
        HorizontalPager(
            count = if (isInfinitePager) Int.MAX_VALUE else infoList.size,
            modifier = Modifier
                .graphicsLayer {
                    // Moves up 1.5 px per px of scroll, much faster than the 0.2 factor applied to
                    // the whole column.
                    translationY = scrollProvider() * -1.5f
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize(),
            state = textPagerState,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = false,
        ) { page ->
            val pageIndex = floorMod(page - offset, infoList.size)
            // Remembered per page and keyed on the provider, so the alpha block is not rebuilt on
            // every recomposition.
            val alphaLayer = remember(scrollProvider) {
                AlphaLayerLambda(scrollProvider)
            }
            val pageModifier = Modifier.graphicsLayer(alphaLayer)

            // The development action label depends on whether the stage counts in months or weeks;
            // every action used here is the second element of the entry built above.
            when (val info = infoList[pageIndex].first) {
                is StageItem.StageInfo.DevelopmentInfo -> {
                    FeedHeaderInfoTextWithAction(
                        modifier = pageModifier,
                        info = info,
                        showAction = showAction,
                        actionText = stringResource(
                            when (stage.offset) {
                                is StageItem.TimeUnit.Month -> R.string.feed_onboarding_explore_month
                                is StageItem.TimeUnit.Week -> R.string.feed_onboarding_explore_week
                            }
                        ),
                        onAction = infoList[pageIndex].second
                    )
                }

                is StageItem.StageInfo.PeriodInfo -> {
                    // The period entry always shows its action, whatever showAction the caller
                    // passes.
                    FeedHeaderInfoTextWithAction(
                        modifier = pageModifier,
                        info = info,
                        showAction = true,
                        actionText = stringResource(R.string.feed_onboarding_period_explore_action),
                        onAction = infoList[pageIndex].second
                    )
                }

                is StageItem.StageInfo.FruitInfo -> {
                    // Fruit info has no action; its weight and size are shown instead.
                    FeedHeaderInfoText(
                        modifier = pageModifier,
                        info = info,
                    )
                }
            }
        }
    }
}

/**
 * Detail view for one of a list of stages chosen by index. A FULL load state replaces everything
 * with a centred spinner; otherwise a vertically scrolling column shows navigation, the info pager
 * and, below them, either a spinner while PARTIAL or the header content cards. index must lie
 * inside feedHeaders, since the list is read at index directly.
 */
@Composable
fun FeedHeaderPager(
    modifier: Modifier,
    index: Int,
    loadingState: FeedHeaderDetailsState.LoadState2,
    feedHeaders: List<StageItem>,
    headerContent: FeedHeaderContent?,
    onIndexChange: (Int) -> Unit,
    onInfoPageChange: (StageItem.StageInfo) -> Unit,
    onDevelopmentInfoClick: (StageItem) -> Unit,
    onPeriodInfoClick: (StageItem.PregnantStage) -> Unit,
    onAdShown: (String, String?) -> Unit,
    onAdClick: (String, String?) -> Unit,
    scrollProvider: () -> Int
) {
    if (loadingState == FeedHeaderDetailsState.LoadState2.FULL) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    } else {
        Box(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            Column {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both callbacks clamp the new index to the list bounds, and the buttons are
                    // disabled at the ends; with 3 stages at index 2, onNext would still report 2.
                    LabeledProgressNavigation(
                        stage = feedHeaders[index],
                        onNext = { onIndexChange(min(feedHeaders.size - 1, index + 1)) },
                        onPrevious = { onIndexChange(max(0, index - 1)) },
                        hasNext = index < feedHeaders.size - 1,
                        hasPrevious = index > 0
                    )
                    // showAction is false, so the development page hides its button here; the
                    // period page still shows one, and tapping an image requests nothing.
                    FeedHeaderInfoPager(
                        stage = feedHeaders[index],
                        onInfoPageChange = onInfoPageChange,
                        onDevelopmentInfoClick = onDevelopmentInfoClick,
                        onPeriodInfoClick = onPeriodInfoClick,
                        scrollProvider = scrollProvider,
                        showAction = false,
                        onExpandRequested = {}
                    )
                }

                when {
                    // PARTIAL is checked first, so content that is already present stays hidden
                    // behind a spinner until loading finishes.
                    loadingState == FeedHeaderDetailsState.LoadState2.PARTIAL -> {
                        Box(
                            Modifier
                                .fillMaxWidth()
                                .padding(12.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator()
                        }
                    }

                    // With no content and no partial load, nothing is drawn below the pager.
                    headerContent != null -> {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 24.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Cards appear in the order milestone list, before-content, ad,
                            // after-content, with 12dp between them.
                            MilestoneCard(
                                modifier = Modifier,
                                title = headerContent.items.title,
                                content = headerContent.items.list
                            )
                            ContentCard(
                                modifier = Modifier,
                                content = headerContent.before
                            )
                            // Shown: the ad's image and the sponsor's name; click: the ad's link.
                            AdCard(
                                modifier = Modifier,
                                ad = headerContent.ad,
                                sponsor = headerContent.sponsor,
                                onAdShown = { ad, sponsor -> onAdShown(ad.image, sponsor?.name) },
                                onAdClick = { ad, sponsor -> onAdClick(ad.buttonUrl, sponsor?.name) }
                            )
                            ContentCard(
                                modifier = Modifier,
                                content = headerContent.after
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stage label under a progress bar for pregnant stages, or the label alone in a rounded box for
 * child stages. Both fade with scroll through a remembered graphicsLayer block.
 */
@Composable
fun LabeledProgressIndicator(
    modifier: Modifier = Modifier,
    scrollProvider: () -> Int,
    stage: StageItem
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when (stage) {
            is StageItem.PregnantStage -> {
                // Progress as a fraction of the full term: weeks over 40 or months over 9, so
                // Week(24) gives 0.6 and Month(3) gives about 0.33.
                val percentage = when (val timeUnit = stage.offset) {
                    is StageItem.TimeUnit.Month -> {
                        timeUnit.value / 9f
                    }

                    is StageItem.TimeUnit.Week -> {
                        timeUnit.value / 40f
                    }
                }

                // The target starts at 0 and is set by the effect below, so on first display the
                // bar fills from empty over one second instead of appearing full.
                var animationTarget by remember { mutableStateOf(0f) }
                val animatedProgress by animateFloatAsState(
                    targetValue = animationTarget,
                    animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
                    label = ""
                )

                // Keyed on the offset's numeric value, so moving to a stage with a different value
                // animates from the bar's current position to the new fraction.
                LaunchedEffect(stage.offset.value) {
                    animationTarget = percentage
                }

                LinearProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp, bottom = 10.dp)
                        .height(8.dp)
                        .clip(RoundedCornerShape(24.dp)),
                    color = getColors().accent,
                    trackColor = getColors().pageBackground,
                    strokeCap = StrokeCap.Round,
                    gapSize = (-4).dp,
                    drawStopIndicator = {}
                )
                // The label fades out fully at a scroll of 100 and moves up one px per px of
                // scroll.
                val graphicsLayer = remember(scrollProvider) {
                    { scope: GraphicsLayerScope ->
                        val yOffset = scrollProvider()
                        scope.alpha = (1 - (yOffset * 0.01f))
                        scope.translationY = (yOffset * -1).toFloat()
                    }
                }
                Text(
                    text = labeledString(stage),
                    modifier = Modifier
                        .graphicsLayer(graphicsLayer)
                        .clip(SpeechBubbleShape(16.dp, DpSize(14.dp, 10.dp)))
                        .background(getColors().pageBackground)
                        .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp),
                    color = getColors().primaryText,
                    style = getTypography().buttonLabel4
                )
            }

            is StageItem.ChildStage -> {
                // The child label only fades, at the same rate, and stays in place.
                val graphicsLayer = remember(scrollProvider) {
                    { scope: GraphicsLayerScope ->
                        scope.alpha = (1 - (scrollProvider() * 0.01f))
                    }
                }
                Text(
                    modifier = Modifier
                        .graphicsLayer(graphicsLayer)
                        .clip(RoundedCornerShape(16.dp))
                        .background(getColors().pageBackground)
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    text = labeledString(stage),
                    color = getColors().primaryText,
                    style = getTypography().buttonLabel4
                )
            }

        }

    }
}

/**
 * Stage label between previous and next buttons in a rounded pill; each button is disabled when
 * its flag is false and then ignores clicks.
 */
@Composable
fun LabeledProgressNavigation(
    stage: StageItem,
    onNext: () -> Unit,
    onPrevious: () -> Unit,
    hasNext: Boolean,
    hasPrevious: Boolean
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(getColors().pageBackground)
            .border(
                BorderStroke(
                    1.dp,
                    if (isSystemInDarkTheme()) {
                        // The 1dp border uses the separator colour only in dark theme; in light
                        // theme it is transparent.
                        getColors().separator
                    } else {
                        Color.Transparent
                    }
                ),
                RoundedCornerShape(16.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = onPrevious,
            enabled = hasPrevious,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = getColors().primaryText
            )
        ) {
            Icon(
                imageVector = IconCaretLeft,
                contentDescription = "Vorige maand"
            )
        }
        Text(
            text = labeledString(stage),
            color = getColors().primaryText,
            style = getTypography().buttonLabel4
        )
        IconButton(
            onClick = onNext,
            enabled = hasNext,
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = getColors().primaryText
            )
        ) {
            Icon(
                imageVector = IconCaretRight,
                contentDescription = "Volgende maand",
            )
        }
    }
}

/**
 * A card of at least 156dp width with the label in heading style above a caption. Callers pass the
 * measurement as label and the resource text naming it as value.
 */
@Composable
fun MetricBox(
    label: String,
    value: String
) {
    Column(
        modifier = Modifier
            .widthIn(min = 156.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(getColors().cardBackground)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = getColors().primaryText,
            style = getTypography().heading2
        )
        Text(
            text = value,
            color = getColors().tertiaryText,
            style = getTypography().caption
        )
    }
}

/**
 * Shows the fruit info title and subtitle centred, then weight and size boxes side by side.
 */
@Composable
fun FeedHeaderInfoText(
    modifier: Modifier,
    info: StageItem.StageInfo.FruitInfo
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The text column is left out when both strings are blank, so the outer spacedBy adds no
        // gap for an empty block.
        if (!info.title.isBlank() || !info.subtitle.isBlank()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                if (!info.title.isBlank()) {
                    Text(
                        text = info.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = getColors().primaryText,
                        textAlign = TextAlign.Center,
                        style = getTypography().heading4.copy(lineBreak = LineBreak.Heading)
                    )
                }
                if (!info.subtitle.isBlank()) {
                    Text(
                        text = info.subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = getColors().primaryText,
                        textAlign = TextAlign.Center,
                        style = getTypography().paragraph2.copy(lineBreak = LineBreak.Heading)
                    )
                }
            }
        }

        // The metric row is left out when both values are blank; if only one is set, a single box
        // is centred.
        if (info.weight.isNotBlank() || info.size.isNotBlank()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    space = 8.dp,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.Top
            ) {
                if (info.weight.isNotBlank()) {
                    MetricBox(
                        label = info.weight,
                        value = stringResource(R.string.feed_onboarding_weight)
                    )
                }
                if (info.size.isNotBlank()) {
                    MetricBox(
                        label = info.size,
                        value = stringResource(R.string.feed_onboarding_size)
                    )
                }
            }
        }
    }
}
/**
 * Uses the same title and subtitle layout as FeedHeaderInfoText for any StageInfo, with an
 * optional action button below.
 */
@Composable
@Suppress("LongMethod")
fun FeedHeaderInfoTextWithAction(
    modifier: Modifier,
    info: StageItem.StageInfo,
    showAction: Boolean,
    actionText: String,
    onAction: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (!info.title.isBlank() || !info.subtitle.isBlank()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                if (!info.title.isBlank()) {
                    Text(
                        text = info.title,
                        modifier = Modifier.fillMaxWidth(),
                        color = getColors().primaryText,
                        textAlign = TextAlign.Center,
                        style = getTypography().heading4.copy(lineBreak = LineBreak.Heading)
                    )
                }
                if (!info.subtitle.isBlank()) {
                    Text(
                        text = info.subtitle,
                        modifier = Modifier.fillMaxWidth(),
                        color = getColors().primaryText,
                        textAlign = TextAlign.Center,
                        style = getTypography().paragraph2.copy(lineBreak = LineBreak.Heading)
                    )
                }
            }
        }
        // The button needs both the flag and a non-blank label.
        if (showAction && actionText.isNotBlank()) {
            ActionButton(onAction, Modifier, actionText, false)
        }
    }
}

/**
 * Square box of the given width, clipped by ContentScaleShape and filled with a colour that
 * depends on how far the page is from the centre, with the image cropped inside. Clicks show no
 * ripple because indication is null.
 */
@Composable
fun ImperfectCircleImage(
    modifier: Modifier = Modifier,
    image: String,
    width: Dp,
    color1: Color,
    color2: Color,
    progress: Float,
    highlighted: Boolean,
    onClick: () -> Unit
) {
    // Only the distance counts, not the side, and it is capped at one page.
    val clampedProgress = abs(progress).coerceIn(0f, 1f)

    // At progress 0 the fill is color1, and at ±1 or beyond it is color2; progress 0.5 gives a
    // halfway blend.
    val sideColor = lerp(
        start = color2,
        stop = color1,
        fraction = 1f - clampedProgress
    )

    Box(
        modifier = modifier
            .width(width)
            .aspectRatio(1f)
            .clip(ContentScaleShape())
            .background(sideColor)
            .padding(
                if (highlighted) {
                    // Highlighted images are inset by 16dp and then drawn at 80% of the remaining
                    // space; the others fill the whole clipped box.
                    16.dp
                } else {
                    0.dp
                }
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(
                fraction = if (highlighted) {
                    0.8f
                } else {
                    1f
                }
            ),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Modulo whose nonzero result has the sign of y, so negative page distances still map into 0 until
 * y for a positive y; for y == 0 it returns x unchanged. For example, floorMod(7, 3) = 1 and
 * floorMod(-1, 3) = 2.
 */
fun floorMod(x: Int, y: Int): Int {
    var result = x
    if (y != 0) {
        // Int division truncates toward zero, so for -1 / 3 r is 0, and the check below lowers it
        // to -1 so the quotient rounds down.
        val r = x / y
        // if the signs are different and modulo not zero, adjust result
        val quotient = if ((x xor y) < 0 && (r * y != x)) {
            r - 1
        } else {
            r
        }
        // Subtracts quotient times y from x: -1 - (-1 * 3) = 2.
        result -= quotient * y
    }
    return result
}

/**
 * Builds the stage label by joining plural and plain string resources with single spaces; the
 * pieces used depend on the year, the device country and the stage type.
 */
@Composable
fun labeledString(stage: StageItem): String {
    val items = buildList {
        // The year part and the common_and string come first, and only when year is above zero.
        if (stage.year > 0) {
            add(
                pluralStringResource(R.plurals.feed_onboarding_year_live, stage.year, stage.year)
            )
            add(stringResource(R.string.common_and))
        }

        // Uses the first locale of the current configuration, or the first default locale if that
        // is null; the !! throws if neither gives one.
        val locale = ConfigurationCompat.getLocales(LocalConfiguration.current).get(0)
            ?: LocaleListCompat.getDefault().get(0)!!
        val country = locale.country
        // For pregnant stages in Germany the count is shown one higher with the weeks_extra
        // plural, so Week(24) is rendered with quantity 25, and no pregnant word is added.
        if (country == "DE" && stage is StageItem.PregnantStage) {
            val pluralId = when (stage.offset) {
                is StageItem.TimeUnit.Month ->
                    R.plurals.feed_onboarding_month
                is StageItem.TimeUnit.Week ->
                    R.plurals.feed_onboarding_mom_weeks_extra
            }
            add(
                pluralStringResource(
                    pluralId,
                    stage.offset.value + 1,
                    stage.offset.value + 1
                )
            )
        } else {
            val pluralId = when (stage.offset) {
                is StageItem.TimeUnit.Month ->
                    R.plurals.feed_onboarding_month
                is StageItem.TimeUnit.Week ->
                    R.plurals.feed_onboarding_mom_weeks
            }
            add(
                pluralStringResource(
                    pluralId,
                    stage.offset.value,
                    stage.offset.value
                )
            )

            // Elsewhere the pregnant word follows the unchanged count, lowercased with Kotlin's
            // locale-invariant lowercase().
            if (stage is StageItem.PregnantStage) {
                add(stringResource(R.string.feed_header_pregnant).lowercase())
            }
        }
    }
    // With no year and a child stage, the label is just the month or week count.
    return items.joinToString(separator = " ")
}
