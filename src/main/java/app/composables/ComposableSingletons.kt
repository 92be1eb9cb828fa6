/*
 * Keeps composable lambdas as properties of a single object, so each lambda is built once and
 * shared rather than recreated by every caller. They supply a skip button label, a close icon, a
 * lazy-list spacer and a complete bottom sheet filled with fixed sample topics. The sheet's
 * callbacks all do nothing, so it only displays a fixed state.
 */
package app.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.model.TopicGroup
import app.theme.TwentyFourBabyTheme

/**
 * Composable lambdas of the filter topic bottom sheet.
 */
object ComposableSingletons {
    /**
     * Button content in a RowScope: the skip string in the primary text colour, styled as
     * paragraph1 with its weight raised to Medium.
     */
    val textButtonLambda: @Composable RowScope.() -> Unit = {
        val title = stringResource(R.string.skip)
        val headline3Style =
            TwentyFourBabyTheme.typography.paragraph1.copy(fontWeight = FontWeight.Medium)
        Text(
            text = title,
            color = TwentyFourBabyTheme.colors.primaryText,
            style = headline3Style
        )
    }

    /**
     * Close icon tinted with the same primary text colour as the skip label.
     */
    val closeIconLambda = @Composable {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            tint = TwentyFourBabyTheme.colors.primaryText
        )
    }

    /**
     * Adds 16 dp of vertical space as one lazy-list item.
     */
    val spacerLambda: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier.height(16.dp)) }

    /**
     * The lists below are not remembered, so they are rebuilt every time this lambda runs; equal
     * content keeps what the sheet shows the same.
     */
    val topicListLambda = @Composable {
        // First group's choices, ids "1" to "4", all enabled, with only the first one selected.
        val strategy1Options = listOf(
            TopicGroup.CategorySelection(
                id = "1",
                label = "Babyuitzet",
                state = TopicGroup.CategorySelection.CategorySelectionState.Enabled,
                selected = true
            ),
            TopicGroup.CategorySelection(
                id = "2",
                label = "Gezondheid",
                state = TopicGroup.CategorySelection.CategorySelectionState.Enabled,
                selected = false
            ),
            TopicGroup.CategorySelection(
                id = "3",
                label = "Miskraam",
                state = TopicGroup.CategorySelection.CategorySelectionState.Enabled,
                selected = false
            ),
            TopicGroup.CategorySelection(
                id = "4",
                label = "Zwangerschapspraat",
                state = TopicGroup.CategorySelection.CategorySelectionState.Enabled,
                selected = false
            ),
        )

        // Second group's choices, ids "5" to "8", all enabled; "6" and "8" are both selected, so
        // one group can hold more than one selected choice.
        val strategy2Options = listOf(
            TopicGroup.CategorySelection(
                id = "5",
                label = "Babypraat",
                state = TopicGroup.CategorySelection.CategorySelectionState.Enabled,
                selected = false
            ),
            TopicGroup.CategorySelection(
                id = "6",
                label = "Ontwikkeling",
                state = TopicGroup.CategorySelection.CategorySelectionState.Enabled,
                selected = true
            ),
            TopicGroup.CategorySelection(
                id = "7",
                label = "Babynamen",
                state = TopicGroup.CategorySelection.CategorySelectionState.Enabled,
                selected = false
            ),
            TopicGroup.CategorySelection(
                id = "8",
                label = "Bevalling",
                state = TopicGroup.CategorySelection.CategorySelectionState.Enabled,
                selected = true
            ),
        )

        // Two groups in fixed order; the group ids "1" and "2" repeat strings also used as choice
        // ids, which does no harm here because every callback below ignores its arguments.
        val items = listOf(
            TopicGroup(
                id = "1",
                title = "Zwangerschap",
                options = strategy1Options
            ),
            TopicGroup(
                id = "2",
                title = "Bevalling",
                options = strategy2Options
            ),
        )

        // With empty callbacks, tapping a topic, closing, resetting or pressing done changes
        // nothing, and the sheet keeps showing the selection built above.
        FilterTopicBottomSheet(
            tagCategories = items,
            onTagClick = { _ -> },
            onClose = {},
            onResetFilter = {},
            onDoneClick = {}
        )
    }
}
