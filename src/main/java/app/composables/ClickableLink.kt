/*
 * Pairs a link's display text with the address it opens.
 */
package app.composables

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class ClickableLink(
    val text: String,
    val hyperlink: String
)
