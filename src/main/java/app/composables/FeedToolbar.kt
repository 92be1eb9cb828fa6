/*
 * Draws a full-width toolbar row, at least 56 dp tall and filled with the theme's primary color,
 * inside a box that carries the caller's modifier. The row centers one text button whose click
 * handler toggles through the flag reference.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.screen.ToggleFlagReference
import app.theme.AppTheme

@Composable
fun FeedToolbar(
    modifier: Modifier,
    title: String,
    expanded: Boolean,
    upwardIcon: Boolean,
    flag: ToggleFlagReference
) {
    // The outer box applies the passed modifier.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp)
                .background(AppTheme.colors.primary),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(
                onClick = remember(expanded, flag) { ToggleClickLambda(expanded, flag) }
            ) {
                // FeedToolbarRowContent returns row-scoped content, which is invoked at once with
                // the button's RowScope as its receiver.
                FeedToolbarRowContent(title, expanded, upwardIcon)(this)
            }
        }
    }
}
