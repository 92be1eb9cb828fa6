/*
 * Immutable screen state. Its defaults describe a screen that is not loading, treats onboarding as
 * seen, has names due for reload and the Likes filter applied, has no deletion pending, shows no
 * name cards and has favorites unselected.
 */
package app.ralrimex.state

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import app.onboarding.FavoritesFilter

@Immutable
@Stable
data class RalriMexScreenState(
	val isLoading: Boolean = false,
	val hasUserSeenOnboarding: Boolean = true,
	val nameIdToDelete: String? = null,
	val nameDeleteError: Boolean = false,
	val partnerInvitationLink: String? = null,
	val partnerName: String? = null,
	val shouldReloadNames: Boolean = true,
	val currentFilter: FavoritesFilter = FavoritesFilter.Likes,
	val frontNameItem: BabyName? = null,
	val backNameItem: BabyName? = null,
	val matchedNameItem: BabyName? = null,
	val surname: String? = null,
	val favoritesSelected: Boolean = false
)
