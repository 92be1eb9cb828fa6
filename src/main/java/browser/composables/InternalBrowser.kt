/*
 * Shows an in-app browser, with a web view filling the column above a centred row of back and
 * forward buttons. One FriendCardCallback, built from the composition's coroutine scope, is shared
 * by the web view and both buttons. The buttons are enabled from its canGoBack and canGoForward
 * and call its navigateBack and navigateForward, so they act on the same navigator the web view
 * was given.
 */
package browser.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.webview.InternalWebView
import navigation.FriendCardCallback

@Composable
fun InternalBrowser(modifier: Modifier, uri: String, title: String) {
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the scope so recomposition keeps the same navigator, which the web view and buttons
    // must share. A new one is made only if the scope instance changes.
    val navigator = remember(coroutineScope) {
        FriendCardCallback(coroutineScope)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InternalWebView(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            navigator = navigator,
            uri = uri,
            cssAssetPath = title
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Disabled buttons are drawn with the current content color at half alpha
            IconButton(
                onClick = { navigator.navigateBack() },
                enabled = navigator.canGoBack,
                colors = IconButtonDefaults.iconButtonColors(
                    disabledContentColor = LocalContentColor.current.copy(alpha = 0.5f)
                )
            ) { InternalBrowserComposables.browserIcon() }
            // Mirrors the back button, using the rotated icon for the forward direction.
            IconButton(
                onClick = { navigator.navigateForward() },
                enabled = navigator.canGoForward,
                colors = IconButtonDefaults.iconButtonColors(
                    disabledContentColor = LocalContentColor.current.copy(alpha = 0.5f)
                )
            ) { InternalBrowserComposables.rotatedBrowserIcon() }
        }
    }
}
