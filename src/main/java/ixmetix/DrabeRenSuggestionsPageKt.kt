package ixmetix

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.analytics.AnalyticsEvent
import app.analytics.TrackingLocal
import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState
import app.community.extensions.toPx
import app.composables.ActionButton
import app.composables.ContentScaleShape
import app.composables.SponsorCard
import app.theme.ColorPalette
import app.theme.getColors
import app.theme.getTypography
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import nl24.baby.android.R

/**
 * Reads frontCardItem, backCardItem, matchedCardItem and partnerName from state, and hands every
 * card action to the callbacks given here.
 */
@Composable
fun DrabeRenSuggestionsPage(
    state: BabyCardsScreenState,
    onCardClicked: (DrabeRenItem) -> Unit,
    onCardLiked: (DrabeRenItem) -> Unit,
    onCardDisliked: (DrabeRenItem) -> Unit,
    onCardRemoved: (DrabeRenItem) -> Unit,
    onContinueSwiping: (DrabeRenItem) -> Unit,
    onOrderClicked: (DrabeRenItem) -> Unit,
    onNavigateToSettings: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        SponsorCard(
            iconRes = R.drawable.sponsor_logo,
            textRes = R.string.sponsor_text,
        )
        if (state.isLoading) {
            CardsLoadingIndicator(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(48.dp))
        } else {
            // With no front card the page shows NoSuggestions and returns from the whole
            // composable, so the card stack and order button are skipped while the sponsor card
            // above still shows.
            val cardItem =
                state.frontCardItem ?: run {
                    NoSuggestions(onClick = onNavigateToSettings)
                    return
                }
            val tracking = TrackingLocal.current
            val scope = rememberCoroutineScope()
            // Keyed on the front card, so each new card gets fresh offsets starting at 0 instead
            // of keeping the previous card's swipe position.
            val x =
                remember(cardItem) {
                    Animatable(0f)
                }
            val y =
                remember(cardItem) {
                    Animatable(0f)
                }
            // Full screen width, passed as the swipe distance to the release action and as the
            // start offset to both launchers; widthPx below is the card area's own width.
            val screenWidthPx = toPx(LocalConfiguration.current.screenWidthDp.toFloat())
            // zIndex 1 lets a dragged card draw over the order button that follows in the outer
            // column.
            BoxWithConstraints(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .zIndex(1f),
                contentAlignment = Alignment.Center,
            ) {
                val widthPx = toPx(this@BoxWithConstraints.maxWidth.value)
                // Horizontal drag as a fraction of the card area width, clamped to -1..1. For
                // example, widthPx 1000 and x 400 give 0.4, while x -1500 clamps to -1. Both cards
                // and the front card's tint use it.
                val rotation = (x.value / widthPx).coerceIn(-1f, 1f)
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
                ) {
                    val matchedCardItem = state.matchedCardItem
                    // Square card box that takes the leftover height without being forced to fill
                    // it; stacking inside follows zIndex: placeholder 0, back card 1, front card
                    // 2, match overlay 3.
                    Box(
                        modifier =
                            Modifier
                                .padding(top = 16.dp)
                                .aspectRatio(1f)
                                .weight(1f, fill = false)
                                .zIndex(1f),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        DrabeRenPlaceholder()
                        BackDrabeRen(
                            item = state.backCardItem,
                            rotation = rotation,
                        )
                        // Rebuilt on each recomposition from the shared coroutine scope and both
                        // offsets, then handed to the front card's pointer input.
                        val dragChangeHandler =
                            DragChangeHandler(
                                scope = scope,
                                xAnimatable = x,
                                yAnimatable = y,
                            )
                        // Gets the card area width as threshold, the screen width as swipe
                        // distance, the tracker as scope, the whole state, and onCardLiked for the
                        // right direction and onCardDisliked for the left.
                        val dragReleaseAction =
                            DragReleaseAction(
                                coroutineScope = scope,
                                xAnimatable = x,
                                yAnimatable = y,
                                threshold = widthPx,
                                swipeDistance = screenWidthPx,
                                scope = tracking,
                                sheet = state,
                                onSwipeRight = onCardLiked,
                                onSwipeLeft = onCardDisliked,
                            )
                        // Disabled while a match is shown, so neither drag nor tap acts on the
                        // card under the overlay.
                        FrontDrabeRen(
                            item = cardItem,
                            rotation = rotation,
                            x = x,
                            y = y,
                            enabled = matchedCardItem == null,
                            dragChangeHandler = dragChangeHandler,
                            dragReleaseAction = dragReleaseAction,
                            onCardClicked = onCardClicked,
                            onCardRemoved = onCardRemoved,
                        )
                        // A null partner name still shows the match card, with an empty string as
                        // the name.
                        if (matchedCardItem != null) {
                            MatchedDrabeRen(state.partnerName ?: "")
                        }
                    }
                    // Hidden by alpha instead of being removed, so the buttons keep their space
                    // and the layout does not jump when a match appears; they are disabled too.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .alpha(if (matchedCardItem == null) 1f else 0f),
                        horizontalArrangement =
                            Arrangement.spacedBy(
                                24.dp,
                                Alignment.CenterHorizontally,
                            ),
                        verticalAlignment = Alignment.Top,
                    ) {
                        val colors = getColors()
                        // Reject button: its launcher gets the tracker, the scope, the x offset,
                        // the screen width as start offset, the card area width as end offset, the
                        // state and onCardDisliked.
                        ImperfectCircleButton(
                            color = colors.error,
                            iconRes = R.drawable.ic_baby_name_reject,
                            enabled = matchedCardItem == null,
                            onClick =
                                SwayLeftLauncher(
                                    eventLogger = tracking,
                                    scope = scope,
                                    animatable = x,
                                    startOffset = screenWidthPx,
                                    endOffset = widthPx,
                                    onResult = onCardDisliked,
                                    state = state,
                                ),
                        )
                        val colors2 = getColors()
                        // Like button, wired the same way as the reject button but reporting to
                        // onCardLiked.
                        ImperfectCircleButton(
                            color = colors2.affirmative,
                            iconRes = R.drawable.ic_baby_name_success,
                            enabled = matchedCardItem == null,
                            onClick =
                                SwayRightLauncher(
                                    eventLogger = tracking,
                                    scope = scope,
                                    animatable = x,
                                    startOffset = screenWidthPx,
                                    endOffset = widthPx,
                                    onResult = onCardLiked,
                                    state = state,
                                ),
                        )
                    }
                }
            }
            // Reads state at click time rather than the cardItem captured at composition.
            ActionButton(
                onClick =
                    onClick@{
                        val matchedCardItem = state.matchedCardItem
                        if (matchedCardItem != null) {
                            // During a match the button continues swiping with the matched item
                            // and tracks nothing.
                            onContinueSwiping(matchedCardItem)
                        } else {
                            // If the front card is gone by the time of the click, the click does
                            // nothing.
                            val cardItem = state.frontCardItem ?: return@onClick
                            // Two events are tracked before ordering: a general one and one
                            // carrying the card id.
                            tracking.track(AnalyticsEvent.BabyCardsProefdruk)
                            tracking.track(AnalyticsEvent.DrabeRenLinkClick(cardItem.id))
                            onOrderClicked(cardItem)
                        }
                    },
                modifier = Modifier.fillMaxWidth(),
                text =
                    stringResource(
                        if (state.matchedCardItem != null) {
                            // Label follows the same match check as the click handler, so text and
                            // action agree.
                            R.string.babycards_order_match
                        } else {
                            R.string.babycards_order_card
                        },
                    ),
                isPrimary = true,
            )
        }
    }
}

@Composable
fun CardsLoadingIndicator(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
    ) {
        // The 16 dp top padding matches the 16 dp upward shift of the backdrop, which keeps the
        // backdrop inside the box.
        Box(
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .weight(1f)
                    .aspectRatio(1f),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Backdrop at 88% of the box, moved up by the shared shiftUp block and kept under the
            // card by zIndex 0.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize(0.88f)
                        .graphicsLayer(DrabeRenOffsetLambda.shiftUp)
                        .background(getColors().separator)
                        .zIndex(0f),
            )
            // Full-size card with a shadow whose spot colour is half-transparent black, holding a
            // centred spinner.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .shadow(
                            4.dp,
                            spotColor = Color.Black.copy(alpha = 0.5f),
                        ).background(getColors().cardBackground)
                        .zIndex(1f),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = getColors().tertiary)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons are disabled and get no onClick, so they draw at alpha 0.5 and ignore
            // taps.
            val colors = getColors()
            ImperfectCircleButton(
                color = colors.error,
                iconRes = R.drawable.ic_baby_name_reject,
                enabled = false,
            )
            val colors2 = getColors()
            ImperfectCircleButton(
                color = colors2.affirmative,
                iconRes = R.drawable.ic_baby_name_success,
                enabled = false,
            )
        }
    }
}

/**
 * Fixed 84 dp button clipped to ContentScaleShape and filled with color at alpha 1 when enabled
 * and 0.5 when disabled.
 */
@Composable
fun ImperfectCircleButton(
    modifier: Modifier = Modifier,
    color: Color,
    @DrawableRes iconRes: Int,
    enabled: Boolean,
    onClick: (() -> Unit)? = null,
) {
    var chainedModifier =
        Modifier
            .size(84.dp)
            .clip(ContentScaleShape())
            .background(color.copy(alpha = if (enabled) 1f else 0.5f))
    // Clickable only when enabled and given a callback; otherwise no click handling is attached,
    // so a disabled button gives no press feedback.
    if (enabled && onClick != null) {
        chainedModifier = chainedModifier.clickable(onClick = onClick)
    }
    // The caller's modifier comes first through then, so it applies before the fixed size, clip
    // and background.
    Box(
        modifier = modifier.then(chainedModifier),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is tinted white whatever colours its drawable has.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ColorPalette.white),
        )
    }
}

/**
 * Empty state: an image, a title and a text, then a button that calls onClick.
 */
@Composable
fun NoSuggestions(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // IntrinsicSize.Max sizes this column to its widest child's maximum intrinsic width,
        // within the incoming constraints, so the centred texts share one width.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.babycards_no_cards),
                contentDescription = null,
            )
            Text(
                text = stringResource(R.string.babycards_no_cards_title),
                color = getColors().primaryText,
                textAlign = TextAlign.Center,
                style = getTypography().title,
            )
            Text(
                text = stringResource(R.string.babycards_no_cards_text),
                color = getColors().primaryText,
                textAlign = TextAlign.Center,
                style = getTypography().body,
            )
        }
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick,
            text = stringResource(R.string.babycards_start_again),
        )
    }
}

@Composable
fun DrabeRenPlaceholder() {
    // Backdrop at 88% of the card box, below both cards by zIndex 0, drawn through
    // OffsetUpGraphicsLayerBlock.
    Box(
        modifier =
            Modifier
                .fillMaxSize(0.88f)
                .graphicsLayer(OffsetUpGraphicsLayerBlock)
                .background(getColors().separator)
                .zIndex(0f),
    )
}

@Composable
fun BackDrabeRen(
    item: DrabeRenItem?,
    rotation: Float,
) {
    // With no back card nothing is drawn, leaving only the placeholder behind the front card.
    item ?: return
    // Remembered per rotation value, so the layer block is rebuilt each time the front card's drag
    // changes the rotation.
    val graphicsLayerBlock = remember(rotation) { ScaleLayerBlock(rotation) }
    // zIndex 1 places the back card between the placeholder and the front card.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .graphicsLayer(
                    graphicsLayerBlock,
                ).shadow(
                    4.dp,
                    spotColor = Color.Black.copy(alpha = 0.5f),
                ).background(getColors().cardBackground)
                .zIndex(1f),
        contentAlignment = Alignment.Center,
    ) {
        // Loads the card image from imageUrl with a crossfade, fitted inside the card, with a
        // spinner while loading.
        SubcomposeAsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(
                        item.imageUrl,
                    ).crossfade(true)
                    .build(),
            loading = DrabeRenSuggestionsLambdas.loadingSpinnerLambda,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
        // Info icon in the top-right corner with no content description and no click handler of
        // its own.
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null,
            modifier =
                Modifier
                    .padding(16.dp)
                    .size(36.dp)
                    .align(Alignment.TopEnd),
            tint = getColors().secondaryButtonOutline,
        )
    }
}

/**
 * Draggable, tappable top card: its layer block gets both offsets and the rotation, drags run
 * through a pointer-input coroutine, and taps go through ConditionalEventAction.
 */
@Composable
fun FrontDrabeRen(
    item: DrabeRenItem,
    rotation: Float,
    x: Animatable<Float, AnimationVector1D>,
    y: Animatable<Float, AnimationVector1D>,
    enabled: Boolean,
    dragChangeHandler: DragChangeHandler,
    dragReleaseAction: DragReleaseAction,
    onCardClicked: (DrabeRenItem) -> Unit,
    onCardRemoved: (DrabeRenItem) -> Unit,
) {
    // Created on every recomposition with the current offsets and rotation, not remembered.
    val graphicsLayerBlock = RotationLayerBlock(x, y, rotation)
    // Remembered on enabled and both handlers, so a new gesture handler is built only when one of
    // them changes.
    val onPointerInput =
        remember(enabled, dragReleaseAction, dragChangeHandler) {
            PointerInputEventHandler { DragGestureCoroutine(
                enabled = enabled,
                dragEndHandler = dragReleaseAction,
                dragHandler = dragChangeHandler,
            ) }
        }
    // graphicsLayer comes first, so its transform covers the input area, shadow, background and
    // content after it; pointerInput is keyed on item and enabled, so the gesture coroutine
    // restarts when either changes.
    val clickableModifier = Modifier.graphicsLayer(graphicsLayerBlock).then(Modifier.pointerInput(item, enabled, onPointerInput))
    // With indication null below, a tap on the card shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val onClick = remember(enabled, onCardClicked, item) { ConditionalEventAction(enabled, onCardClicked, item) }
    val baseModifier =
        clickableModifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ).shadow(
                4.dp,
                spotColor = Color.Black.copy(alpha = 0.5f),
            ).background(getColors().cardBackground)
            .fillMaxSize()
            .zIndex(2f)
    // Tint from rotation: above 0.33 the like colour, below -0.33 the reject colour, both at alpha
    // 0.6, else transparent. For example, widthPx 900 and x 360 give 0.4 and the like tint, while
    // x -200 gives about -0.22 and no tint.
    val color = when {
        rotation > 0.33 -> getColors().affirmative.copy(alpha = 0.6f)
        rotation < -0.33 -> getColors().error.copy(alpha = 0.6f)
        else -> Color.Transparent
    }
    Box(modifier = baseModifier, contentAlignment = Alignment.Center) {
        // Remembered per colour, so the overlay block changes only when the tint crosses a
        // threshold.
        val drawWithContentBlock = remember(color) { DrawRectOverlay(color) }
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(item.imageUrl).crossfade(true).build(),
            loading = DrabeRenSuggestionsLambdas.loadingSpinnerPlaceholderLambda,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            contentDescription = null,
            // A card whose image fails to load is removed
            onError = remember(onCardRemoved, item) { ItemForwardLambda(onCardRemoved, item) },
            modifier = Modifier.fillMaxSize().drawWithContent(drawWithContentBlock),
        )
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null,
            modifier = Modifier.padding(16.dp).size(36.dp).align(Alignment.TopEnd),
            tint = getColors().secondaryButtonOutline,
        )
    }
}

/**
 * Match overlay filling the card box, drawn above all cards by zIndex 3.
 */
@Composable
fun MatchedDrabeRen(name: String) {
    val tracking = TrackingLocal.current
    // Keyed on Unit, so the match event is tracked once each time this overlay enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) {
        tracking.track(AnalyticsEvent.DrabeRenMatch)
    }
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(getColors().cardBackground)
                .zIndex(3f),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // value is read during composition, so the animation picks up the composition once it
            // has loaded.
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bg_matched_card)).value
            // Half the width at aspect ratio 1.296; weight with fill false lets it shrink when the
            // texts need the height.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxWidth(0.5f).aspectRatio(1.296f).weight(1f, fill = false),
                iterations = LottieConstants.IterateForever,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
            ) {
                Text(
                    text = stringResource(R.string.babycards_match_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = getColors().primaryText,
                    textAlign = TextAlign.Center,
                    style =
                        getTypography().title.copy(
                            fontSize = 36.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 36.sp,
                        ),
                )
                val localStyle =
                    getTypography().title.copy(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 32.sp,
                    )
                // The partner name fills the string's format argument.
                Text(
                    text = stringResource(R.string.babycards_match_text, name),
                    modifier = Modifier.fillMaxWidth(),
                    color = getColors().primaryText,
                    textAlign = TextAlign.Center,
                    style = localStyle,
                )
            }
        }
        // Footer animation fills the whole overlay and is drawn after the column, so it sits above
        // the texts.
        val composition2 = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bg_matched_card_footer)).value
        LottieAnimation(
            composition = composition2,
            modifier = Modifier.fillMaxSize(),
            iterations = LottieConstants.IterateForever,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
    }
}
