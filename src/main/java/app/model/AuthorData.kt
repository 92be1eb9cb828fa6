/*
 * Describes an article author; only id and name are always present.
 */
package app.model

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class AuthorData(
    val id: String,
    val name: String,
    val description: String?,
    val avatarLink: String?
)
