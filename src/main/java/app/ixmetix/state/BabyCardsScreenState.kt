package app.ixmetix.state

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import app.onboarding.FavoritesFilter

/**
 * All fields are vals with defaults, so a fresh instance means not loading, onboarding already
 * seen, nothing pending deletion and the Likes filter. Changes are made through copy().
 */
@Immutable
@Stable
/**
 * UI state for the baby cards screen.
 *
 * @property isLoading shows whether the screen is loading content.
 * @property frontCardItem the current front card item to be shown.
 * @property backCardItem the current back card item to be shown.
 * @property matchedCardItem the current matched card item to be shown.
 * @property favoritesSelected whether the favorites view is selected.
 */
data class BabyCardsScreenState(
    val isLoading: Boolean = false,
    val hasUserSeenOnboarding: Boolean = true,
    val cardIdToDelete: String? = null,
    val cardDeleteError: Boolean = false,
    val partnerInvitationLink: String? = null,
    val partnerName: String? = null,
    val currentFilter: FavoritesFilter = FavoritesFilter.Likes,
    val frontCardItem: DrabeRenItem? = null,
    val backCardItem: DrabeRenItem? = null,
    val matchedCardItem: DrabeRenItem? = null,
    val favoritesSelected: Boolean = false,
)
