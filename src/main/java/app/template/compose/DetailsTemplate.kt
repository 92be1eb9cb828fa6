/*
 * Lays out a details screen as a Material 3 Scaffold using the theme's primary text and page
 * background colours. The caller's toolbar runs in the shared ToolbarScopeInstance scope, and its
 * content runs on a BackgroundBox that is given the scaffold padding, an unspecified colour and a
 * rectangle shape.
 */
package app.template.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.theme.TwentyFourBabyTheme
import app.ui.toolbar.BackgroundBox
import app.ui.toolbar.ToolbarScope
import app.ui.toolbar.ToolbarScopeInstance

object DetailsTemplate {
    @JvmStatic
    @Composable
    fun render(toolbar: @Composable ToolbarScope.() -> Unit, content: @Composable BackgroundBox.() -> Unit) {
        Scaffold(
            topBar = { ToolbarScopeInstance.toolbar() },
            contentColor = TwentyFourBabyTheme.colors.primaryText,
            containerColor = TwentyFourBabyTheme.colors.pageBackground,
            content = { values ->
                // The content runs with a box scope that carries the scaffold padding
                BackgroundBox(
                    padding = values,
                    backgroundColor = Color.Unspecified,
                    backgroundShape = RectangleShape,
                ).content()
            }
        )
    }
}
