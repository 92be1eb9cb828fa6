/*
 * Draws a page of name suggestions as cards. While the state loads, it shows a placeholder card
 * stack with two disabled buttons. When there is no front name, it shows an empty-state message
 * whose button calls navigateTo. Otherwise it shows the card area and an action button that only
 * appears once a matched name exists. The front card layers offset animations, a tint driven by
 * rotation, and tap and drag handlers. The back card is static, and the match view plays looping
 * Lottie animations and tracks one analytics event per name.
 */
package ralrimex.ui

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import app.ralrimex.state.BabyNameInfo
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.analytics.AnalyticsEvent
import app.analytics.LocalTracking
import app.ralrimex.LaunchNameActionReference
import app.ralrimex.LaunchNameRatingReference
import app.ralrimex.NameRatingReference
import app.ralrimex.state.BabyName
import app.ralrimex.state.RalriMexScreenState
import app.composables.ActionButton
import app.composables.ContentScaleShape
import app.composables.clipRounded as rounded
import app.extensions.toPixels
import app.theme.AppFontFamily
import app.theme.ColorPalette
import app.theme.LocalColors
import app.theme.getColors
import app.theme.getTypography
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction
import nl24.baby.android.activity.main.fragment.tools.NavigateToRouteAction

@Composable
fun BabyNameSuggestionsPage(
    state: RalriMexScreenState,
    navigateToId: (String) -> Unit,
    launchRating: LaunchNameRatingReference,
    launchAction: LaunchNameActionReference,
    nameRating: NameRatingReference,
    navigateTo: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The loading indicator takes weight(1f), so it fills whatever height is left after
        // padding, spacing and the 48dp spacer.
        if (state.isLoading) {
            NamesLoadingIndicator(Modifier.weight(1f))
            Spacer(Modifier.height(48.dp))
        } else {
            val frontNameItem = state.frontNameItem
            // No ActionButton is composed in the empty branch; NoSuggestions supplies its own
            // button.
            if (frontNameItem == null) {
                NoSuggestions(navigateTo = navigateTo)
            } else {
                val tracking = LocalTracking.current
                val coroutineScope = rememberCoroutineScope()
                // Keyed on frontNameItem, so a new front item gets fresh Animatables starting at
                // 0f and never inherits the last card's drag offset.
                val offsetX = remember(frontNameItem) { Animatable(0f) }
                val offsetY = remember(frontNameItem) { Animatable(0f) }
                // The configured screen width in dp is turned into pixels here and passed to the
                // card content along with both offsets.
                val screenWidth = LocalConfiguration.current.screenWidthDp.dp.toPixels()

                // zIndex(1f) is higher than the default 0 of the ActionButton sibling, so anything
                // drawn beyond this box is painted over the button.
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .zIndex(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    SuggestionsPageContent(
                        offsetX,
                        state,
                        offsetY,
                        navigateToId,
                        coroutineScope,
                        tracking,
                        screenWidth,
                        launchRating,
                        launchAction,
                    )
                }
                // The handler is rebuilt only when nameRating or state changes. The button is
                // hidden with alpha 0 instead of being left out, so it keeps its place in the
                // layout. That means the card area keeps the same height when a match appears, and
                // the button becomes primary only while matchedNameItem is non-null.
                ActionButton(
                    handleAction = remember(nameRating, state) { InvokeSuggestionAction(nameRating, state) },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .alpha(if (state.matchedNameItem == null) 0f else 1f),
                    hint = stringResource(R.string.baby_names_hint),
                    isPrimary = state.matchedNameItem != null,
                    isEnabled = true
                )
            }
        }
    }
}

/**
 * The 84dp box is clipped to ContentScaleShape, and its background drops to half alpha when
 * disabled. Tap handling is added only when enabled and onClick is non-null, so a disabled button,
 * or one without a callback, ignores taps and shows no indication.
 */
@Composable
fun ImperfectCircleButton(
    modifier: Modifier = Modifier,
    color: Color,
    @DrawableRes
    icon: Int,
    enabled: Boolean,
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .size(84.dp)
            .clip(ContentScaleShape())
            .background(color.copy(alpha = if (enabled) 1f else 0.5f))
            .then(
                if (enabled && onClick != null) {
                    Modifier.clickable(onClick = onClick)
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The icon is always tinted white, whatever the drawable's own colours are.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ColorPalette.white)
        )
    }
}

/**
 * Mimics the card stack while names load: a smaller layer behind a full card holding a spinner,
 * and the two buttons below in their disabled look.
 */
@Composable
fun NamesLoadingIndicator(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this box the height left over after the button row, and aspectRatio(1f)
        // then makes it square within that space. The top padding leaves room for the back layer
        // that is raised above it.
        Box(
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .weight(1f)
                    .aspectRatio(1f),
            contentAlignment = Alignment.TopCenter
        ) {
            // At 88% size and top-centre aligned, this layer is moved up 16dp by UpOffset, so its
            // top edge shows above the front card. zIndex 0 keeps it behind the zIndex 1 card.
            Box(
                modifier =
                    Modifier.Companion
                        .fillMaxSize(0.88f)
                        .graphicsLayer(UpOffsetLambda.UpOffset).rounded(12f)
                        .background(getColors().separator)
                        .zIndex(0f)
            )
            Box(
                modifier =
                    Modifier.Companion
                        .fillMaxSize()
                        .shadow(
                            elevation = 4.dp,
                            RoundedCornerShape(12.dp),
                            spotColor = Color.Companion.Black.copy(alpha = 0.5f)
                        )
                        .rounded(12f)
                        .background(getColors().cardBackground)
                        .zIndex(1f),
                contentAlignment = Alignment.Companion.Center
            ) {
                CircularProgressIndicator(
                    color = getColors().tertiary
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
            // Neither button gets an onClick, so with enabled false both are half-transparent and
            // ignore taps.
            ImperfectCircleButton(
                color = getColors().error,
                icon = R.drawable.ic_baby_name_reject,
                enabled = false,
            )
            ImperfectCircleButton(
                color = getColors().affirmative,
                icon = R.drawable.ic_baby_name_success,
                enabled = false,
            )
        }
    }

}

/**
 * The outer column passes the caller's modifier through; the inner column holds the logo and
 * texts.
 */
@Composable
fun NoSuggestions(
    modifier: Modifier = Modifier,
    navigateTo: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // IntrinsicSize.Max sizes the inner column to its widest child's maximum intrinsic width,
        // bounded by the parent. The centred logo and texts then share one width.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.logo_babies_namen),
                contentDescription = null,
            )
            Text(
                text = stringResource(id = R.string.baby_names_no_results_title),
                color = getColors().primaryText,
                textAlign = TextAlign.Center,
                style = getTypography().title
            )
            Text(
                text = stringResource(R.string.baby_names_no_results_description),
                color = getColors().primaryText,
                textAlign = TextAlign.Center,
                style = getTypography().body
            )
        }
        // The button calls navigateTo directly, with no tracking or state change in this
        // composable.
        ActionButton(
            handleAction = navigateTo,
            modifier = Modifier.fillMaxWidth(),
            hint = stringResource(R.string.baby_names_new_quiz)
        )
    }
}

/**
 * Same shape as the loading indicator's back layer, but it is raised by OffsetYLayerLambda and
 * coloured from LocalColors.current instead of getColors().
 */
@Composable
fun BabyNamePlaceholder() {
    Box(
        Modifier.Companion
            .fillMaxSize(0.88f)
            .graphicsLayer(OffsetYLayerLambda).rounded(12f)
            .background(LocalColors.current.separator)
            .zIndex(0f)
    )
}

/**
 * Draws nothing at all when item is null; name is optional and only adds a second line.
 */
@Composable
fun BackBabyName(
    item: BabyName?,
    name: String?,
    rotation: Float,
) {
    if (item != null) {
        // The card shape depends only on item.variant and is rebuilt when the item changes; the
        // graphics layer is rebuilt when rotation changes.
        val shape = remember(item) { BabyNameCardShape(item.variant) }
        val cardLayer = remember(rotation) { CardOffsetGraphicsLayer(rotation) }
        Box(
            modifier =
                Modifier.Companion
                    .graphicsLayer(cardLayer)
                    .shadow(
                        elevation = 4.dp,
                        RoundedCornerShape(12.dp),
                        spotColor = Color.Companion.Black.copy(alpha = 0.5f)
                    )
                    .rounded(12f)
                    .background(getColors().secondary)
                    .background(getColors().tertiaryText.copy(alpha = 0.3f), shape)
                    .fillMaxSize()
                    .zIndex(2f),
            contentAlignment = Alignment.Companion.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = item.label.text,
                    color = getColors().tertiaryText,
                    fontSize = 36.sp,
                    fontStyle = FontStyle.Companion.Normal,
                    fontWeight = FontWeight.Companion.Bold,
                    fontFamily = AppFontFamily,
                    lineHeight = 1.em,
                )
                if (name != null) {
                    Text(
                        text = name,
                        color = getColors().tertiaryText,
                        fontSize = 24.sp,
                        fontStyle = FontStyle.Companion.Normal,
                        fontWeight = FontWeight.Companion.Medium,
                        fontFamily = AppFontFamily,
                        lineHeight = 1.em,
                    )
                }
            }
            // The info icon is decorative (null contentDescription) and pinned to the top-end
            // corner over the centred text.
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .size(36.dp)
                    .align(Alignment.Companion.TopEnd),
                tint = getColors().tertiaryText,
            )
        }
    }
}

/**
 * The draggable, tappable top card. Its position comes from offsetX and offsetY, its tint comes
 * from rotation, and its gestures are handed to dragHandler, dragEnd and onSelect.
 */
@Composable
fun FrontBabyName(
    item: BabyName,
    name: String?,
    rotation: Float,
    offsetX: Animatable<Float, *>,
    offsetY: Animatable<Float, *>,
    selected: Boolean,
    dragHandler: SwipeDragHandler,
    dragEnd: DragEndAction,
    onSelect: (BabyNameInfo.SuggestionSelected) -> Unit,
) {
    val shape = remember(item) { BabyNameCardShape(item.variant) }

    // Tints the card once it is dragged past the accept or reject threshold.
    val bgColor = when {
        // The comparisons are strict. For example, rotation 0.5 gives affirmative at 0.6 alpha,
        // rotation -0.4 gives error, and 0.33 or 0.2 stays transparent.
        rotation > 0.33 -> LocalColors.current.affirmative.copy(alpha = 0.6f)
        rotation < -0.33 -> LocalColors.current.error.copy(alpha = 0.6f)
        else -> Color.Companion.Transparent
    }
    // Remembered once for the card's lifetime. Together with indication = null below, a tap
    // produces no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val handleSelect =
        remember(selected, onSelect, item) {
            BabyNameTapAction(selected, onSelect, item)
        }
    Box(
        modifier =
            Modifier
                .graphicsLayer(ConversationFlow(offsetX, offsetY, rotation))
                .pointerInput(
                    item,
                    selected,
                    PointerInputEventHandler { BabyNameFrontDragSuspend(selected, dragEnd, dragHandler) }
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = handleSelect
                )
                .shadow(
                    elevation = 4.dp,
                    RoundedCornerShape(12.dp),
                    spotColor = Color.Companion.Black.copy(alpha = 0.5f)
                )
                .rounded(12f)
                .background(getColors().secondary)
                .background(bgColor)
                .background(getColors().tertiaryText.copy(alpha = 0.3f), shape)
                .fillMaxSize()
                .zIndex(2f),
        contentAlignment = Alignment.Companion.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = item.label.text,
                color = getColors().tertiaryText,
                fontSize = 36.sp,
                fontWeight = FontWeight.Companion.Bold,
                fontStyle = FontStyle.Companion.Normal,
                fontFamily = AppFontFamily,
                lineHeight = 1.em,
            )
            if (name != null) {
                Text(
                    text = name,
                    color = getColors().tertiaryText,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Companion.Medium,
                    fontStyle = FontStyle.Companion.Normal,
                    fontFamily = AppFontFamily,
                    lineHeight = 1.em,
                )
            }
        }
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .size(36.dp)
                .align(Alignment.Companion.TopEnd),
            tint = getColors().tertiaryText,
        )
    }
}

/**
 * Full-card celebration for a matched name. zIndex 3 puts it above the cards, which use zIndex 2.
 */
@Composable
fun MatchedBabyName(name: String) {
    // The event is sent once each time a matched name is shown, not on every recomposition.
    val tracking = LocalTracking.current
    LaunchedEffect(name) {
        tracking.track(AnalyticsEvent.BabyNameMatch)
    }
    // The footer animation after the column is drawn last, so it covers the text area at full
    // size.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .rounded(12f)
            .background(getColors().cardBackground)
            .zIndex(3f),
        contentAlignment = Alignment.Companion.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // rememberLottieComposition gives null until the raw resource is parsed; the animation
            // draws nothing until then and loops Int.MAX_VALUE times afterwards.
            LottieAnimation(
                composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bg_matched_name)).value,
                modifier = Modifier.fillMaxWidth(0.5f).aspectRatio(1.296f).weight(1f, false),
                iterations = Int.MAX_VALUE,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.baby_names_you_matched),
                    modifier = Modifier.fillMaxWidth(),
                    color = getColors().primaryText,
                    textAlign = TextAlign.Center,
                    style = getTypography().title.copy(
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 36.sp
                    )
                )
                // The localized sentence is formatted with name as its argument.
                Text(
                    text = stringResource(id = R.string.baby_names_sentence, name),
                    modifier = Modifier.fillMaxWidth(),
                    color = getColors().primaryText,
                    textAlign = TextAlign.Center,
                    style = getTypography().title.copy(
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 32.sp
                    )
                )
            }
        }
        LottieAnimation(
            composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.bg_matched_name_footer)).value,
            modifier = Modifier.fillMaxSize(),
            iterations = Int.MAX_VALUE,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
    }
}
