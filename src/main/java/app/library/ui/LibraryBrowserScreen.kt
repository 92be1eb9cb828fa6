/*
 * Shows a details screen whose toolbar calls onNavigateUp and whose body is an InternalBrowser
 * filling all the space.
 */
package app.library.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.template.compose.DetailsTemplate
import browser.composables.InternalBrowser

@Composable
fun LibraryBrowserScreen(onNavigateUp: () -> Unit, @StringRes titleResId: Int) {
    DetailsTemplate.render(
        toolbar = { CenteredToolbar(onNavigateUp) },
        content = {
            content {
                // The browser gets the resolved title string and a stylesheet file name, both
                // passed by position.
                InternalBrowser(
                    Modifier.fillMaxSize(),
                    stringResource(titleResId),
                    "override_webview.css"
                )
            }
        }
    )
}
