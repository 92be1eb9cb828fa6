/*
 * Wraps a selected baby-name suggestion as a stable state value.
 */
package app.ralrimex.state

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
data class RalriMexSuggestion(
	val babyName: BabyNameInfo.SuggestionSelected
)
