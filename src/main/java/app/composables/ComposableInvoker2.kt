/*
 * Captures a modifier, ad content, sponsor content and two composable slots, then passes them
 * unchanged and in that order to AdCard when invoked.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.FeedHeaderContent

private class ComposableInvoker2(
    private val modifier: Modifier,
    private val contentSlot: FeedHeaderContent.Ad,
    private val stateHolder: FeedHeaderContent.Sponsor,
    private val onAction: @Composable () -> Unit,
    private val body: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        AdCard(modifier, contentSlot, stateHolder, onAction, body)
    }
}
