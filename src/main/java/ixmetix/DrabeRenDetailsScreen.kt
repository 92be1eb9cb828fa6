/*
 * Builds the details screen for one DrabeRenItem inside a Scaffold: a centered top bar with a
 * fixed-style title, a back button and item actions, then a column that holds a scrolling card
 * list above a row of two buttons. The tracking instance from TrackingLocal, the item and the
 * caller's callbacks are passed into helper objects (TopBarActionsComposable, LazyCardListBuilder,
 * CardActionInvoker, CardSecondaryActionInvoker), so that clicks reach onShare, onFreeTrialClick
 * and onEditCardClick. The theme's primary color fills both the bar and the screen background.
 */
package ixmetix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.analytics.TrackingLocal
import app.ixmetix.state.DrabeRenItem
import app.composables.ActionButton
import app.composables.OutlinedActionButton
import app.theme.TwentyFourBabyTheme

object DrabeRenDetailsScreen {
    /**
     * Callers must opt in to ExperimentalMaterial3Api because this function uses
     * CenterAlignedTopAppBar and TopAppBarDefaults.
     */
    @ExperimentalMaterial3Api
    @Composable
    fun DrabeRenDetails(
        modifier: Modifier = Modifier,
        drabeRenItem: DrabeRenItem,
        onShare: (cardId: String) -> Unit,
        onFreeTrialClick: (cardId: String, imageUrl: String) -> Unit,
        onEditCardClick: (cardId: String, imageUrl: String) -> Unit,
        onNavigateUp: () -> Unit,
    ) {
        // The tracking instance is read once here and passed to the top bar actions and to both
        // button invokers.
        val tracking = TrackingLocal.current
        // The primary color is used for the Scaffold background, and the top bar reads the same
        // theme color directly.
        val colors = TwentyFourBabyTheme.colors
        // The Scaffold gives the content lambda its paddingValues, and the Column applies them so
        // the content does not sit under the top bar.
        Scaffold(
            modifier = modifier,
            topBar = {
                CenterAlignedTopAppBar(
                    title = {
                        Text(
                            text = stringResource(id = R.string.details_screen_title),
                            style = TextStyle(
                                color = Color(-16777216),
                                fontSize = 20.sp,
                                fontFamily = FontFamily((Font(R.font.montserratmedium)))
                            ),
                        )
                    },
                    navigationIcon = {
                        BackIconButtonComposable(onClick = onNavigateUp)
                    },
                    actions = {
                        TopBarActionsComposable(tracking, onShare, drabeRenItem)
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = TwentyFourBabyTheme.colors.primary
                    ),
                )
            },
            containerColor = colors.primary,
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The weight 1f is applied after the Column measures the unweighted button
                    // row, so the list takes only the height that is left and scrolls inside it,
                    // while the buttons stay at the bottom.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.spacedBy(24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        contentPadding = PaddingValues(horizontal = 24.dp, vertical = 12.dp),
                        content = LazyCardListBuilder(drabeRenItem)
                    )
                    // The buttons are laid out in this row below the list, with an 8.dp gap
                    // between them.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both buttons have weight 1f, so they split the row width equally after
                        // the gap. This filled button runs onFreeTrialClick through
                        // CardActionInvoker.
                        ActionButton(
                            CardActionInvoker(tracking, onFreeTrialClick, drabeRenItem),
                            Modifier
                                .fillMaxWidth()
                                .weight(1.0f),
                            stringResource(id = R.string.free_card),
                        )
                        // The outlined button with a border runs onEditCardClick through
                        // CardSecondaryActionInvoker for the same item.
                        OutlinedActionButton(
                            CardSecondaryActionInvoker(tracking, onEditCardClick, drabeRenItem),
                            Modifier
                                .fillMaxWidth()
                                .weight(1.0f),
                            stringResource(
                                id = R.string.edit_card
                            ),
                            showBorder = true,
                        )
                    }
                }
            },
        )
    }
}
