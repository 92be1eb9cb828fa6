/*
 * Captures a modifier, binder and ad data, and renders them as an AdCard whenever it is invoked as
 * a composable.
 */
package app.feed.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.AdData

internal class AdViewComposeBlock(
    private val modifier: Modifier,
    private val binder: AdViewBinder,
    private val adData: AdData,
) {
    @Composable
    operator fun invoke() {
        AdCard(modifier, binder, adData)
    }
}
