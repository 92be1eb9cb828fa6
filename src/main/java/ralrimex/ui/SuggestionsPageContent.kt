/*
 * Builds the name-rating stack from RalriMexScreenState. The Animatable offsets offsetX and
 * offsetY are shared state: the front card, SwipeDragHandler and DragEndAction all get both, and
 * the two button actions get offsetX. One rotation derived from offsetX goes to both cards. A
 * non-null matched item turns off the front card's selection, disables both buttons and adds the
 * match card.
 */
package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.analytics.Tracking
import app.extensions.toPixels
import app.ralrimex.LaunchNameActionReference
import app.ralrimex.LaunchNameRatingReference
import app.ralrimex.state.RalriMexScreenState
import app.theme.getColors
import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.R

/**
 * The name stack of the suggestions page (written from its caller, BabyNameSuggestionsPage): the back and front
 * cards over a placeholder, the match card once both partners liked the name, and the dislike and like buttons.
 * The front card follows drags; past a third of the width it is liked or disliked, as the buttons do.
 */
@Composable
fun BoxWithConstraintsScope.SuggestionsPageContent(
    offsetX: Animatable<Float, AnimationVector1D>,
    state: RalriMexScreenState,
    offsetY: Animatable<Float, AnimationVector1D>,
    navigateToId: (String) -> Unit,
    coroutineScope: CoroutineScope,
    tracking: Tracking,
    screenWidth: Float,
    launchRating: LaunchNameRatingReference,
    launchAction: LaunchNameActionReference,
) {
    // With no front item nothing is composed at all, not even the placeholder or the buttons.
    val frontNameItem = state.frontNameItem ?: return
    // The box's maxWidth run through toPixels; the drag offset is divided by it below, and
    // DragEndAction and both button actions receive it next to screenWidth.
    val width = maxWidth.toPixels()
    // Drag as a fraction of the width, clamped: with width 1000, offsetX 250 gives 0.25 and
    // offsetX -1500 gives -1, so a long drag never pushes the value past the ends.
    val rotation = (offsetX.value / width).coerceIn(-1f, 1f)
    // Read once so the front card, the overlay and both buttons agree on whether a match is
    // showing in this pass.
    val matched = state.matchedNameItem
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // zIndex 1 draws the card box above the button row, so a card dragged downward covers the
        // buttons.
        Box(
            modifier = Modifier.padding(top = 16.dp).aspectRatio(1f).weight(1f, fill = false).zIndex(1f),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Box children draw in order: the placeholder lowest, the back card over it and the
            // front card on top.
            BabyNamePlaceholder()
            BackBabyName(state.backNameItem, state.surname, rotation)
            // Tapping the front card hands the item's id to navigateToId.
            FrontBabyName(
                item = frontNameItem,
                name = state.surname,
                rotation = rotation,
                offsetX = offsetX,
                offsetY = offsetY,
                selected = matched == null,
                dragHandler = SwipeDragHandler(coroutineScope, offsetX, offsetY),
                dragEnd = DragEndAction(offsetX, width, tracking, coroutineScope, screenWidth, launchRating, state, launchAction, offsetY),
                onSelect = { navigateToId(it.id) },
            )
            // Composed after the front card, so the match card is drawn over it.
            if (matched != null) {
                MatchedBabyName(matched.info.name)
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top,
        ) {
            // Dislike: disabled while a match is shown, and its action gets launchAction rather
            // than launchRating.
            ImperfectCircleButton(
                color = getColors().error,
                icon = R.drawable.ic_baby_name_reject,
                enabled = matched == null,
                onClick = DragStartAction(tracking, coroutineScope, offsetX, screenWidth, width, launchAction, state),
            )
            // Like: the same gating, with launchRating passed to its action.
            ImperfectCircleButton(
                color = getColors().affirmative,
                icon = R.drawable.ic_baby_name_success,
                enabled = matched == null,
                onClick = LaunchAnimationAction(tracking, coroutineScope, offsetX, screenWidth, width, launchRating, state),
            )
        }
    }
}
