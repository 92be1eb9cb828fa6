/*
 * Backs a name-swiping screen and three favourites lists (likes, super likes, matches). Each list
 * comes from a Pager whose factory stores its newest paging source in a field, so later calls can
 * invalidate it and force a reload. Each item is wrapped and grouped under gender headers. Once
 * the user loads, init reads the onboarding flag, starts a background sync job, loads the partner
 * and applies tab and filter arguments from saved state. The card stack lives in babyNameItems and
 * is mirrored into the front and back cards of uiState.
 */
package nl24.baby.android.ui.view.ralrimex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.ads2.LocaleSettings
import app.ralrimex.RalriMexPreferences
import app.ralrimex.RalriMexRepository
import app.ralrimex.FavoriteRalriMexPagingSource
import app.ralrimex.state.BabyName
import app.ralrimex.state.RalriMexScreenState
import app.ralrimex.state.ListItem
import app.onboarding.BirthCardReaction
import app.onboarding.FavoritesFilter
import app.onboarding.Swipeable
import app.partner.data.PartnershipRepository
import app.user.remote.UserRepository
import app.user.remote.UserResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RalriMexViewModel(
    internal val me: LocaleSettings,
    internal val userRepository: UserRepository,
    internal val ralriMexRepository: RalriMexRepository,
    internal val partnershipRepository: PartnershipRepository,
    internal val preferences: RalriMexPreferences,
    internal val backgroundDispatcher: CoroutineDispatcher,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Each field holds the latest source built by its Pager factory and stays null until that list
     * is first collected. invalidatePager, superLikeNameToggle and refresh call invalidate on it,
     * which makes the Pager build a fresh source and reload.
     */
    internal var likesPager: FavoriteRalriMexPagingSource? = null
    internal var superLikesPager: FavoriteRalriMexPagingSource? = null
    internal var matchesPager: FavoriteRalriMexPagingSource? = null

    /**
     * Set in init only after the user loads successfully; onCleared cancels it.
     */
    internal var syncJob: Job? = null

    /**
     * The card stack in order: index 0 is the front card and index 1 the back card. Names are
     * appended by addBabyNameItem and removed by onFinishedWithName, and List minus drops only the
     * first equal element.
     */
    internal var babyNameItems: List<BabyName> = emptyList()

    /**
     * Only this class writes the state; the screen reads the read-only uiStateFlow.
     */
    internal val uiState = MutableStateFlow(RalriMexScreenState())
     val uiStateFlow = uiState.asStateFlow()

    /**
     * Pages hold 20 names, the first load also takes 20, and the next page is fetched within 20
     * items of the end. With placeholders off, the list only grows by loaded items.
     */
    val likesFlow: Flow<PagingData<ListItem>> = Pager(
        PagingConfig(
            pageSize = 20,
            prefetchDistance = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        )
    ) {
        // The factory runs again after every invalidate, and also swaps in the new source, so
        // likesPager always points at the one in use.
        FavoriteRalriMexPagingSource(ralriMexRepository, FavoritesFilter.Likes).also {
            likesPager = it
        }
    }.flow.map { pagingData ->
        // Insert a header whenever the gender changes
        pagingData.map { ListItem.Item(it) }.insertSeparators { before, after ->
            if (after != null && (before == null || before.gender != after.gender)) {
                ListItem.Header(after.gender)
            } else {
                null
            }
        }
    }.cachedIn(viewModelScope)

    /**
     * Same paging and header rules as likesFlow, filtered to super likes.
     */
    val superLikesFlow: Flow<PagingData<ListItem>> = Pager(
        PagingConfig(
            pageSize = 20,
            prefetchDistance = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        )
    ) {
        FavoriteRalriMexPagingSource(ralriMexRepository, FavoritesFilter.SuperLikes).also {
            superLikesPager = it
        }
    }.flow.map { pagingData ->
        // Insert a header whenever the gender changes
        pagingData.map { ListItem.Item(it) }.insertSeparators { before, after ->
            if (after != null && (before == null || before.gender != after.gender)) {
                ListItem.Header(after.gender)
            } else {
                null
            }
        }
    }.cachedIn(viewModelScope)

    /**
     * Same paging and header rules as likesFlow, filtered to matches.
     */
    val matchesFlow: Flow<PagingData<ListItem>> = Pager(
        PagingConfig(
            pageSize = 20,
            prefetchDistance = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        )
    ) {
        FavoriteRalriMexPagingSource(ralriMexRepository, FavoritesFilter.Matches).also {
            matchesPager = it
        }
    }.flow.map { pagingData ->
        // Insert a header whenever the gender changes
        pagingData.map { ListItem.Item(it) }.insertSeparators { before, after ->
            if (after != null && (before == null || before.gender != after.gender)) {
                ListItem.Header(after.gender)
            } else {
                null
            }
        }
    }.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // loadMe runs on the background dispatcher; the result is handled back on
            // viewModelScope's dispatcher.
            val readMeResource = withContext(backgroundDispatcher) {
                userRepository.loadMe()
            }
            when (readMeResource) {
                // On failure the default state stays, and no sync job, partner load or argument
                // handling happens.
                UserResult.Failure -> {
                    // Do nothing
                }
                is UserResult.Success -> {
                    uiState.update {
                        it.copy(
                            hasUserSeenOnboarding = preferences.sharedPreferences.getBoolean(
                                "ralriMexOnboardingSeen_" + (me.tag ?: ""),
                                false
                            )
                        )
                    }
                    // The reference is kept so onCleared can cancel the sync.
                    syncJob = viewModelScope.launch(backgroundDispatcher) {
                        startSubscription(this@RalriMexViewModel)
                    }
                    loadPartnership()
                    // Handle incoming parameters
                    val requestedTab = savedStateHandle.get<String>("tab")
                    val requestedFilterString = savedStateHandle.get<String>("filter")
                    // A missing or unknown filter value falls back to Likes.
                    val requestedFilter = when (requestedFilterString) {
                        "superlikes" -> FavoritesFilter.SuperLikes
                        "matches" -> FavoritesFilter.Matches
                        else -> FavoritesFilter.Likes
                    }
                    uiState.update {
                        it.copy(
                            favoritesSelected = (requestedTab == "favorites")
                        )
                    }
                    // The filter is applied as a separate update 500 ms after the tab is set.
                    delay(500L)
                    setFavoritesFilter(requestedFilter)
                }
                else -> {}
            }
        }
    }

    /**
     * Appends the name to the back of the stack. For example, adding B to [A] gives front A and
     * back B. Any shown match is cleared.
     */
    fun addBabyNameItem(babyNameItem: BabyName) {
        babyNameItems = babyNameItems + babyNameItem
        uiState.update { currentUiState ->
            currentUiState.copy(
                frontNameItem = babyNameItems.firstOrNull(),
                backNameItem = babyNameItems.getOrNull(1),
                matchedNameItem = null
            )
        }
    }

    /**
     * partnerInfo runs in viewModelScope, so it is cancelled together with the ViewModel.
     */
    fun loadPartnership() {
        // Without a partner there is none to load, so any previous partner name is cleared.
        me.partnerId?.let { label ->
            viewModelScope.launch {
                partnerInfo(this@RalriMexViewModel, label)
            }
        } ?: uiState.update { currentUiState ->
            currentUiState.copy(partnerName = null)
        }
    }

    /**
     * Reloads only the list for the filter in uiState. A source that has not been created yet is
     * null, so nothing happens for it.
     */
    fun invalidatePager() {
        when (uiState.value.currentFilter) {
            FavoritesFilter.Likes -> likesPager?.invalidate()
            FavoritesFilter.SuperLikes -> superLikesPager?.invalidate()
            FavoritesFilter.Matches -> matchesPager?.invalidate()
        }
    }

    fun setFavoritesFilter(favoritesFilter: FavoritesFilter) {
        uiState.update { currentUiState ->
            currentUiState.copy(currentFilter = favoritesFilter)
        }
    }

    /** Swiped right: rates the name as liked; a partner's like too shows the match. */
    fun likeName(babyNameItem: BabyName) {
        viewModelScope.launch { app.ralrimex.LikeNameCoroutine(this@RalriMexViewModel, babyNameItem).like() }
    }

    /** Swiped left: rates the name as disliked. */
    fun dislikeName(babyNameItem: BabyName) {
        viewModelScope.launch { app.ralrimex.RalriMexScreenKt_DislikeNameContinuation(this@RalriMexViewModel, babyNameItem) }
    }

    /** The swiped card leaves the stack; the next two names become the front and back cards, and a shown match ends. */
    fun onFinishedWithName(babyNameItem: BabyName) {
        // Removing A from [A, B, C] gives front B and back C. When the last name is removed, both
        // cards become null.
        babyNameItems = babyNameItems - babyNameItem
        uiState.update {
            it.copy(
                frontNameItem = babyNameItems.firstOrNull(),
                backNameItem = babyNameItems.getOrNull(1),
                matchedNameItem = null
            )
        }
    }

    /** A favourite's star: a super like becomes a like again, anything else a super like. */
    fun superLikeNameToggle(item: ListItem.Item) {
        // isSuperLike decides the direction: a super like goes back to Like, and every other
        // rating becomes SuperLike.
        val reaction = if (Swipeable.SwipeableHelper.isSuperLike(item.babyName)) BirthCardReaction.Like else BirthCardReaction.SuperLike
        viewModelScope.launch(backgroundDispatcher) {
            // The rating is written on the background dispatcher first. All three sources are then
            // invalidated so that every list reloads with the new rating.
            ralriMexRepository.updateBabyNameRating(item.babyName.id, reaction)
            likesPager?.invalidate()
            superLikesPager?.invalidate()
            matchesPager?.invalidate()
        }
    }

    /**
     * Same as setFavoritesFilter; it does not invalidate any pager.
     */
    fun updateFavoritesFilter(favoritesFilter: FavoritesFilter) = setFavoritesFilter(favoritesFilter)

    /** Asks to confirm the deletion of a favourite name. */
    fun promptDeleteName(nameId: String) {
        uiState.update { it.copy(nameIdToDelete = nameId) }
    }

    fun confirmDeleteName(nameId: String) {
        // The confirmation is cleared before the deletion coroutine starts, so the prompt closes
        // whatever the outcome.
        uiState.update { it.copy(nameIdToDelete = null) }
        viewModelScope.launch { app.ralrimex.RalriMexScreenKt_ConfirmDeleteNameContinuation(this@RalriMexViewModel, nameId) }
    }

    fun cancelDeleteName() {
        uiState.update { it.copy(nameIdToDelete = null) }
    }

    fun nameDeleteErrorAcknowledged() {
        // Clears the error flag so the screen stops showing the deletion error.
        uiState.update { it.copy(nameDeleteError = false) }
    }

    /** Creates a partner invitation link; the screen shares it. */
    fun createPartnerInvitation() {
        viewModelScope.launch { app.ralrimex.RalriMexScreenKt_CreatePartnerInvitationContinuation(this@RalriMexViewModel) }
    }

    /** Reloads the partner and the three favourites lists. */
    fun refresh() {
        // Partner loading is asynchronous, while invalidation only marks the sources for reload
        // once their lists are collected again.
        loadPartnership()
        likesPager?.invalidate()
        superLikesPager?.invalidate()
        matchesPager?.invalidate()
    }

    override fun onCleared() {
        // The framework also cancels viewModelScope, and syncJob runs in that scope. Nulling the
        // field drops the reference to the finished job.
        syncJob?.cancel()
        syncJob = null
        super.onCleared()
    }

}
