/*
 * Draws a full-width checkbox group. A "select all" row sits first, with CheckBoxGroupLambda in
 * its trailing slot, and the caller's sections follow below it. CheckBoxRow is the shared row
 * layout: a clickable, full-width Row with a weighted label on the left and a composable slot on
 * the right. The group's enabled flag reaches the select-all row and the section receiver alike.
 * The file-level opt-in covers the experimental Material3 API used for
 * LocalMinimumInteractiveComponentEnforcement.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.notifications.ui.ToggleAllFunction
import app.theme.AppFontFamily
import app.theme.AppTheme

@Composable
fun CheckBoxGroup(
    state: ToggleableState,
    enabled: Boolean,
    onCheckedChange: ToggleAllFunction,
    content: @Composable CheckBoxSection.() -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole select-all row calls onCheckedChange when tapped, and its slot builds
        // CheckBoxGroupLambda from the same state, callback and enabled flag.
        CheckBoxRow(
            text = stringResource(R.string.zlib_select_all),
            enabled = enabled,
            content = {
                CheckBoxGroupLambda(state, onCheckedChange, enabled)()
            },
            onClick = onCheckedChange
        )
        // Sections run with a CheckBoxSectionImpl as their receiver, which is created with the
        // group's enabled flag.
        content(CheckBoxSectionImpl(enabled))
    }
}

@Composable
fun CheckBoxRow(
    text: String,
    enabled: Boolean,
    content: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // Disabled rows ignore clicks and draw their background at half alpha. Horizontal padding
    // comes to 18dp (10 + 8).
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .clickable(
                onClick = onClick,
                enabled = enabled
            )
            .background(if (enabled) AppTheme.colors.cardBackground.copy(alpha = 1f) else AppTheme.colors.cardBackground.copy(alpha = .5f))
            .fillMaxWidth()
            .padding(horizontal = 10.dp + 8.dp)
    ) {
        // Because of weight(1f), the label takes all the width the slot leaves free, which pushes
        // the slot to the row's end.
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f),
            style = TextStyle(
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontSize = 14.sp,
                lineHeight = 22.sp,
            ),
            color = when {
                enabled -> AppTheme.colors.secondaryText.copy(alpha = 1f)
                else -> AppTheme.colors.secondaryText.copy(alpha = .5f)
            }
        )
        // Lets the checkbox stay compact inside the row
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            content()
        }
    }
}
