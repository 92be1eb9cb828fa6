/*
 * Renders the checklist details page in Compose. The view-model overload reads the tracking sink
 * from the composition and collects the view model's state with lifecycle awareness. It then
 * passes that state, plus a ChecklistItemClickHandler wrapping the tracking sink and the view
 * model, to the stateless overload. The stateless overload lays out a Scaffold holding the top bar
 * and ChecklistListContent. ChecklistItem draws one row and ChecklistItems the scrolling list of
 * rows, and both route taps to the handlers and callbacks passed in.
 */
package checklist.details.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.TrackingLocal.trackingLocal as LocalTracking
import app.composables.ContentScaleShape
import app.composables.clipRounded
import app.diary.cards.BraveVanState
import java.util.ArrayList
import nl24.baby.android.feature.checklist.details.ChecklistDetailsItemClickHandler
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState
import nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel
import nl24.baby.android.feature.checklist.details.ChecklistListContent
import nl24.baby.android.feature.checklist.details.NavigateUpAction
import nl24.baby.android.theme.TwentyFourBabyTheme

/**
 * Stateless overload: it renders only from its parameters, so what it shows follows whatever state
 * the caller passes in.
 */
@Composable
fun ChecklistDetailsScreen(
    state: ChecklistDetailsState,
    navigateUpAction: NavigateUpAction,
    itemClickHandler: ChecklistItemClickHandler,
    listClickHandler: ChecklistDetailsItemClickHandler,
) {

    // The Scaffold takes its page and content colors from the app theme, so content inside it
    // defaults to primaryText. The paddingValues are forwarded so the list content is inset around
    // the top bar.
    Scaffold(
        modifier = Modifier,
        topBar = {ChecklistDetailsTopBarContent(
            callbacks = state,
            state = navigateUpAction,
        )(currentComposer, 0)},

        containerColor = TwentyFourBabyTheme.colors.pageBackground,
        contentColor = TwentyFourBabyTheme.colors.primaryText,


        ) { paddingValues ->
        ChecklistListContent(
            values = paddingValues,
            state = state,
            onItemChecked = itemClickHandler,
            itemClickHandler = listClickHandler,
        )

    }



}

@Composable
fun ChecklistDetailsScreen(
    viewModel: ChecklistDetailsViewModel,
    navigateUpAction: NavigateUpAction,
    clickHandler: ChecklistDetailsItemClickHandler,

    ) {

    val tracking = LocalTracking.current
    // Collection pauses while the lifecycle is below its active state, and each new value read
    // through this delegate triggers recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // A new ChecklistItemClickHandler is constructed on every recomposition of this function from
    // the current tracking sink and the view model.
    ChecklistDetailsScreen(
        state = state,
        navigateUpAction = navigateUpAction,
        itemClickHandler = ChecklistItemClickHandler(
            eventSink = tracking,
            viewModel = viewModel,
        ),
        listClickHandler = clickHandler
    )

}


/**
 * Draws one checklist entry as a rounded, bordered row. Tapping anywhere on the row runs
 * ChecklistItemCheckAction with the details callback, while the leading control and the optional
 * link button run their own actions. Padding comes last in the modifier chain, so the 8 dp sits
 * inside the background and the border.
 */
@Composable
fun ChecklistItem(
    item: BraveVanState.Partial,
    onClick: (BraveVanState.Partial) -> Unit,
    callback: ChecklistDetailsItemClickHandler,
){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(12f)
            .clickable(
                onClick = ChecklistItemCheckAction(
                    callback = callback,
                    item = item
                )
            )
            .background(TwentyFourBabyTheme.colors.bottomSheetBackground)
            .border(
                width = 1.dp,
                color = TwentyFourBabyTheme.colors.forumCardOutline,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checked items show a check icon button tinted secondaryVariant that runs
        // ChecklistItemToggleAction.
        if(item.isChecked){
            IconButton(
                onClick = ChecklistItemToggleAction(
                    onClick = onClick,
                    item = item
                ),
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = TwentyFourBabyTheme.colors.secondaryVariant,
                ),
                content = ChecklistDetailsLambdas.checkIconLambda
            )
        }
        else{
            // Unchecked items get a RadioButton that is always unselected and runs
            // ChecklistItemEditAction. Which control appears, not the radio state, shows whether
            // the item is checked.
            RadioButton(
                selected = false,
                onClick = ChecklistItemEditAction(
                    onClick = onClick,
                    item = item
                ),
                colors = RadioButtonDefaults.colors(
                    unselectedColor = TwentyFourBabyTheme.colors.primaryText,
                ),
            )
        }

        // weight(1f) gives the name all width left over after the leading control and the link
        // button. Checked names drop to 0.5 alpha and get a strike-through; unchecked ones keep
        // full alpha and no decoration.
        Text(
            text = item.name,
            color = LocalContentColor.current
                .copy(alpha = if(item.isChecked)0.5f else 1f),
            modifier = Modifier
                .weight(1f),
            style = TwentyFourBabyTheme.typography
                .body
                .copy(
                    textDecoration = if (item.isChecked)
                        TextDecoration.LineThrough else TextDecoration.None
                )
        )

        // The link button appears only when url is non-null. The URI handler and tracking sink are
        // read here and handed to ChecklistItemLinkAction with the URL. The button's tint gets the
        // same 0.5 alpha as the text when the item is checked.
        item.url?.let { url ->
            val uriHandler =
                LocalUriHandler.current
            val tracking = LocalTracking.current
            IconButton(
                onClick = ChecklistItemLinkAction(
                    eventSink = tracking,
                    item = item,
                    uriHandler = uriHandler,
                    url = url
                ),
                content = ChecklistDetailsLambdas.emptyIconLambda,
                colors = IconButtonDefaults.iconButtonColors(
                    contentColor = LocalContentColor.current
                        .copy(alpha = if(item.isChecked)0.5f else 1f),
                )


            )
        }
    }
}

/**
 * Scrolling list of checklist rows, with 12 dp side padding, 24 dp top and bottom padding and 8 dp
 * between items. Item content comes from ChecklistItemsLazyListBuilder, built from the items and
 * both callbacks. fillMaxSize is added to the caller's modifier, so the list takes all the space
 * it is given.
 */
@Composable
fun ChecklistItems(
    modifier: Modifier,
    items: List<BraveVanState.Partial>,
    onClick: (BraveVanState.Partial) -> Unit,
    callbacks: ChecklistDetailsItemClickHandler
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(
                TwentyFourBabyTheme.colors.circleBackground,
                ContentScaleShape(ContentScale.FillHeight)
            ),
        contentPadding = PaddingValues(
            horizontal = 12.dp,
            vertical = 24.dp
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = ChecklistItemsLazyListBuilder(items, onClick, callbacks)
    )
}
