/*
 * Drives a baby-card screen: one state flow for the card deck and the favourites, and three paged
 * favourites lists filtered by likes, super likes and matches. On creation it loads the current
 * user, and only on success does it read the onboarding flag, start the subscription coroutine,
 * load partner info and restore the tab and filter from the saved state. The helper coroutines
 * receive this view model itself and work through its internal members.
 */
package nl24.baby.android.ui.view.ixmetix

import app.ads2.LocaleSettings
import app.ixmetix.BirthCardSettingsStore
import ixmetix.IxmeTixPagingSource
import app.ixmetix.IxmeTixRepository
import app.ixmetix.PartnerInfoCoroutine
import app.ixmetix.StartSubscriptionCoroutine
import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState
import app.onboarding.FavoritesFilter
import app.partner.data.PartnershipRepository
import app.user.remote.UserRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.user.remote.UserResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IxmeTixViewModel(
    internal val me: LocaleSettings,
    internal val userRepository: UserRepository,
    internal val ixmeTixRepository: IxmeTixRepository,
    internal val partnershipRepository: PartnershipRepository,
    internal val appPreferences: BirthCardSettingsStore,
    internal val background: CoroutineDispatcher,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The single mutable state; uiState and backgroundDispatcher are just other names for this
     * flow and for background.
     */
    internal val _state = MutableStateFlow(BabyCardsScreenState())
    val state: StateFlow<BabyCardsScreenState> = _state.asStateFlow()
    internal val uiState get() = _state
    internal val backgroundDispatcher get() = background

    /**
     * The deck in order; removeCard derives the front and back cards from its first two entries.
     */
    internal var cards: List<DrabeRenItem> = emptyList()

    /** The card last tapped in the deck or the favourites, for the details destination. */
    internal var openedCard: DrabeRenItem? = null

    /**
     * With no replay or buffer, an emit here reaches only current collectors, and it is dropped
     * when none are collecting.
     */
    internal val pageRequests = MutableSharedFlow<Unit>()
    val refreshEvents: SharedFlow<Unit> = pageRequests.asSharedFlow()

    /**
     * Each field holds the latest source made by its pager's factory. It is null until that flow
     * is first collected, and it is replaced after every invalidation.
     */
    internal var likesSource: IxmeTixPagingSource? = null
    internal var superLikesSource: IxmeTixPagingSource? = null
    internal var matchesSource: IxmeTixPagingSource? = null

    /**
     * All three pagers load pages of 20, prefetch 20 items from the end and use no placeholders.
     * cachedIn keeps loaded pages for re-collection until viewModelScope ends.
     */
    val likesPages: Flow<PagingData<DrabeRenItem>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        ),
        pagingSourceFactory = {
            IxmeTixPagingSource(ixmeTixRepository, FavoritesFilter.Likes).also {
                likesSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    val superLikesPages: Flow<PagingData<DrabeRenItem>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        ),
        pagingSourceFactory = {
            IxmeTixPagingSource(ixmeTixRepository, FavoritesFilter.SuperLikes).also {
                superLikesSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    val matchesPages: Flow<PagingData<DrabeRenItem>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        ),
        pagingSourceFactory = {
            IxmeTixPagingSource(ixmeTixRepository, FavoritesFilter.Matches).also {
                matchesSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    internal var loadJob: Job? = null

    init {
        viewModelScope.launch {
            val result = withContext(background) {
                userRepository.loadMe()
            }
            // Any non-Success result ends setup here, so the onboarding flag, subscription,
            // partner info and saved tab are all skipped.
            if (result !is UserResult.Success) return@launch

            // The key is per user tag, and a null tag gives a key ending in the underscore. A
            // missing value reads as false.
            val seenKey = "ixmeTixOnboardingSeen_${me.tag ?: ""}"
            _state.update { s -> s.copy(hasUserSeenOnboarding = appPreferences.preferences.getBoolean(seenKey, false)) }

            // Kept so onCleared can cancel the subscription, which runs on the background
            // dispatcher.
            loadJob = viewModelScope.launch(background, block = StartSubscriptionCoroutine(this@IxmeTixViewModel))
            loadPartnership()

            val initialTab = savedStateHandle.get<String>("tab")
            val initialFilter = savedStateHandle.get<String>("filter")
            // Only "matches" and "superlikes" pick those filters. A missing or any other value
            // falls back to Likes, and only a tab of exactly "favorites" selects the favourites.
            val filter = when (initialFilter) {
                "matches" -> FavoritesFilter.Matches
                "superlikes" -> FavoritesFilter.SuperLikes
                else -> FavoritesFilter.Likes
            }
            _state.update { it.copy(favoritesSelected = initialTab == "favorites") }
            // Runs in its own coroutine, so the setup does not wait out the 500 ms delay.
            viewModelScope.launch {
                delay(500)
                setFavoritesFilter(filter)
            }
        }
    }

    /**
     * The minus operator drops the first equal entry. From [A, B, C], removing A gives front B and
     * back C. With one card left the back is null, and the match is always cleared, even when the
     * card was not in the deck.
     */
    fun removeCard(drabeRenItem: DrabeRenItem) {
        cards = cards - drabeRenItem
        _state.update {
            it.copy(
                frontCardItem = cards.firstOrNull(),
                backCardItem = cards.getOrNull(1),
                matchedCardItem = null
            )
        }
    }

    fun loadPartnership() {
        // With no partner the partnership is cleared and nothing is loaded.
        val userId = me.partnerId ?: run {
            _state.update { it.copy(partnerName = null) }
            return
        }

        // Launched on viewModelScope's own dispatcher, not on background.
        viewModelScope.launch(block = PartnerInfoCoroutine(this, userId))
    }


    /**
     * Only the source of the current filter is reloaded, and this does nothing if that pager has
     * not yet made a source.
     */
    fun invalidateActivePages() {
        when (_state.value.currentFilter) {
            FavoritesFilter.Likes -> likesSource?.invalidate()
            FavoritesFilter.SuperLikes -> superLikesSource?.invalidate()
            FavoritesFilter.Matches -> matchesSource?.invalidate()
        }
    }

    fun setFavoritesFilter(favoritesFilter: FavoritesFilter) {
        _state.update { it.copy(currentFilter = favoritesFilter) }
    }

    override fun onCleared() {
        loadJob?.cancel()
        loadJob = null
        super.onCleared()
    }
}
