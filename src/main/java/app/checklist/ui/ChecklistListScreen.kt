/*
 * Composables for a checklist overview screen. The view-model entry point collects the current
 * state and passes it to the stateless screen, which puts a top bar and a state-driven body inside
 * a Scaffold. Each checklist card shows an icon and name, a progress bar with a count while items
 * remain unchecked, and a check mark once every item is checked. The card list is a LazyColumn
 * whose items come from a builder given the list and the click handler.
 */
package app.checklist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.composables.ContentScaleShape
import app.composables.clipRounded
import app.diary.cards.ItemListState.Partial
import app.theme.getColors
import app.theme.getTypography
import image.AspectImage
import nl24.baby.android.feature.checklist.list.ChecklistClickHandler
import nl24.baby.android.feature.checklist.list.ListBodyContent
import nl24.baby.android.feature.checklist.list.ChecklistListState
import nl24.baby.android.feature.checklist.list.ChecklistListViewModel
import nl24.baby.android.feature.checklist.list.NavigateUpRef

@Composable
fun checklistListScreen(
    uiState: ChecklistListState,
    navigateUp: NavigateUpRef,
    clickHandler: ChecklistClickHandler,
) {
    // The body gets the Scaffold's inner PaddingValues as it and passes them to the function
    // returned by ListBodyContent, so the body is offset below the top bar.
    Scaffold(
        containerColor = getColors().pageBackground,
        contentColor = getColors().primaryText,
        topBar = { ChecklistTopBarContent(navigateUp)() },
        content = { ListBodyContent(uiState, clickHandler)(it) }
    )
}

@Composable
fun checklistListScreenFromViewModel(
    viewModel: ChecklistListViewModel,
    navigateUp: NavigateUpRef,
    clickHandler: ChecklistClickHandler,
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state read
    // through value triggers recomposition of the stateless screen.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    checklistListScreen(uiState, navigateUp, clickHandler)
}

/**
 * Card for one checklist: clipping comes before clickable so the ripple stays inside the rounded
 * corners, and padding comes last so the content sits inside the border.
 */
@Composable
fun checklistItem(
    item: Partial,
    clickHandler: ChecklistClickHandler,
) {
    // Let's put our item UI in a row so we can add the check mark if the checklist is done
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(12.dp)
            .clickable(onClick = ChecklistItemClickAction(clickHandler, item))
            .background(color = getColors().cardBackground)
            .border(1.dp, getColors().forumCardOutline, RoundedCornerShape(12.dp))
            .padding(12.dp)
    ) {
        // A weight of 1f lets the text column take all width left over beside the optional check
        // icon.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f)
        ) {
            // image and title
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                AspectImage(
                    model = item.icon,
                    contentDescription = null,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit,
                    modifier = Modifier.size(48.dp),
                )
                Text(item.name, style = getTypography().title.copy(lineBreak = LineBreak.Heading))
            }

            // The bar and count appear only while unchecked items remain. With 3 of 5 checked, the
            // bar is 60 percent full and the text reads 3/5. An empty checklist (0 of 0) skips
            // this branch, so the division below never runs with a zero count.
            if (item.checkedCount < item.itemCount) {
                // progress bar and count
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The progress is a lambda, so it is read when the indicator draws rather than
                    // when the card composes.
                    LinearProgressIndicator(
                        progress = { item.checkedCount.toFloat() / item.itemCount.toFloat() },
                        modifier = Modifier
                            .weight(1f)
                            .height(8.dp),
                        color = getColors().secondaryVariant,
                        trackColor = getColors().neutral,
                        strokeCap = StrokeCap.Round
                    )

                    Text("${item.checkedCount}/${item.itemCount}", style = getTypography().title)
                }
            }
        }

        // This is the opposite of the branch above: when the counts match, the check icon takes
        // the place of the progress row.
        if (item.checkedCount == item.itemCount) {
            Icon(
                painter = painterResource(id = app.premium.R.drawable.check_circle_24px_green),
                contentDescription = null,
                modifier = Modifier
                    .width(36.dp)
                    .height(29.dp),
                tint = getColors().secondaryVariant
            )
        }
    }
}

/**
 * The caller's modifier comes first, then the list fills the space it is given. The content
 * padding keeps the first and last cards 24dp from the edges while still scrolling with the list.
 */
@Composable
fun checklists(
    modifier: Modifier,
    checklists: List<Partial>,
    clickHandler: ChecklistClickHandler,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(color = getColors().circleBackground, shape = ContentScaleShape(ContentScale.FillHeight)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 24.dp),
        content = ChecklistLazyColumnBuilder(checklists, clickHandler)
    )
}
