/*
 * Builds a vertically scrolling screen on a Scaffold filled with the theme's primary color. It
 * runs the caller's content lambda with a ToolsViewScope receiver, so the lambda can place
 * ToolListItem rows that are stacked 12 dp apart.
 */
package app.mainview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalColors

/**
 * The modifier parameter reaches only the Scaffold. The inner Column builds its own chain, with
 * scrolling applied before the Scaffold insets and the 12 dp padding.
 */
@Composable
fun ToolsView(
    modifier: Modifier,
    content:@Composable ToolsViewScope.() -> Unit
) = Scaffold(
    modifier = modifier,
    containerColor = LocalColors.current.primary
) { paddingValues ->
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A fresh scope object is made each time this block runs; the class has no fields, so
        // nothing carries over.
        ToolsViewScopeImpl().content()
    }
}
