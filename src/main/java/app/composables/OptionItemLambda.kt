/*
 * Captures a title, text and UrlClickHandler and renders them as an Explanation when invoked.
 */
package app.composables

import androidx.compose.runtime.Composable

class OptionItemLambda(
    private val itemTitle: String,
    private val itemText: String,
    private val options: UrlClickHandler
) {
    @Composable
    operator fun invoke() {
        Explanation(itemTitle, itemText, options)
    }
}
