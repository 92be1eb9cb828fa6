/*
 * Picks the slot to show for a pager page; any page other than 0 or 1 shows nothing.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

@Composable
fun PagerScope.PagerPageContent(page: Int, screens: @Composable () -> Unit, items: @Composable () -> Unit) {
    when (page) {
        0 -> screens()
        1 -> items()
    }
}
