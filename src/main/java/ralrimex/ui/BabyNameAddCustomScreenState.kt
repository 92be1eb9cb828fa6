/*
 * Immutable Compose screen state with the chosen gender, the typed name and the suggestions flag,
 * defaulting to unisex, blank and shown.
 */
package ralrimex.ui

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import app.ralrimex.state.Gender

@Immutable
@Stable
data class BabyNameAddCustomScreenState(
    val gender: Gender = Gender.Unisex,
    val name: String = "",
    val showSuggestions: Boolean = true,
)
