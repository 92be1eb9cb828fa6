/*
 * Sealed set of states for a name's detailed statistics: loading, error, or loaded with the
 * result.
 */
package app.ralrimex.state

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
sealed class NameDetailsState {
	data class Loaded(
		val babyNameDetails: BabyNameInfo.NameStats.NameStatsDetail
	) : NameDetailsState()

	data object Loading : NameDetailsState()
	data object Error : NameDetailsState()
}
