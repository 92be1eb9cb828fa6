/*
 * Backs the screen for adding a custom baby name by holding its screen state, paging name
 * suggestions and sending one-off events to the screen. Suggestions come from the repository and
 * are filtered by the name and gender in the state at the moment each paging source is made. The
 * public actions pass the ViewModel itself to helper objects and functions, which read and change
 * its internal fields. So the state, the current paging source and the event stream are shared
 * with that helper code.
 */
package nl24.baby.android.ui.view.ralrimex

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import app.analytics.Tracking
import app.ralrimex.BabyNameSuggestionsPagingSource
import app.ralrimex.RalriMexRepository
import app.ralrimex.addCustomName
import app.ralrimex.customNameValidator
import app.ralrimex.state.Gender
import app.ralrimex.state.RalriMexSuggestion
import ralrimex.ui.BabyNameAddCustomScreenState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

class BabyNameAddCustomViewModel(
    internal val background: CoroutineDispatcher,
    internal val ralriMexRepository: RalriMexRepository,
    internal val tracking: Tracking
) : ViewModel() {
    /**
     * This mutable state is the single source of truth, and uiState only gives the screen a
     * read-only view of it.
     */
    internal val state = MutableStateFlow(BabyNameAddCustomScreenState())
    val uiState: StateFlow<BabyNameAddCustomScreenState> = state.asStateFlow()
    // Most recently created paging source
    internal var pagingSource: BabyNameSuggestionsPagingSource? = null
    internal var scope: Job? = null

    /**
     * Pages hold 20 items, the first load is 20, and loading starts again when 20 items remain
     * before the end. Each repository item is wrapped in a RalriMexSuggestion. The cachedIn call
     * keeps the loaded pages for new collectors until viewModelScope is cleared.
     */
    val suggestions = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 20,
            enablePlaceholders = false,
            initialLoadSize = 20
        ),
        pagingSourceFactory = {
            BabyNameSuggestionsPagingSource(
                ralriMexRepository = ralriMexRepository,
                searchText = state.value.name,
                gender = state.value.gender
            ).also {
                // Paging calls this factory on first collection and again after each invalidation,
                // so the field always points at the source built for the latest query.
                pagingSource = it
            }
        }
    ).flow.map { value ->
        value.map { RalriMexSuggestion(it) }
    }.cachedIn(viewModelScope)

    /**
     * It has no replay, so an event emitted while nothing collects is lost.
     */
    internal val events = MutableSharedFlow<BabyNameAddCustomEvent>()
    val eventFlow = events.asSharedFlow()

    /** A suggestion picked from the list becomes the name. */
    fun selectSuggestion(name: String) = app.ralrimex.BabyNameAddCustomNameReference(this)(name)

    /**
     * Each call wraps this ViewModel in a new reference object and invokes it at once.
     */
    fun openSuggestions() = app.ralrimex.BabyNameAddCustomEnableReference(this)()

    /**
     * This works the same way as openSuggestions, through its own reference object.
     */
    fun closeSuggestions() = app.ralrimex.BabyNameAddCustomDisableReference(this)()

    /** Another gender searches the suggestions again. */
    fun changeGender(gender: Gender) = app.ralrimex.BabyNameAddCustomSearchReference(this)(gender)

    /** The typed name, kept only if it is a valid name, then searched. */
    fun changeName(name: String) = customNameValidator(name)

    /** Saves the name as a custom name; eventFlow tells the screen once it is saved. */
    fun submitName() = addCustomName()
}
