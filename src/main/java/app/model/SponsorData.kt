/*
 * Sponsor name with an optional image link, shared by sponsored cards.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class SponsorData(
    val name: String,
    val imageLink: String?,
)
