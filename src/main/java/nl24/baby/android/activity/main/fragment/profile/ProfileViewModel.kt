/*
 * Builds the paged profile feed for the signed-in user and keeps it in step with hidden cards,
 * replacement items and refresh state. refreshUser fetches the user from the network and publishes
 * it into selectedUser. Each new user value makes pagerFlow emit a fresh Pager, whose source is
 * built from that user's id and family flags, and pagedFlow switches to that Pager's pages.
 * pagingFlow then combines the latest pages with the user, replacement items, hidden ids and
 * isRefreshing. From these it drops hidden cards, swaps in replacements, and adds a profile header
 * and, while refreshing, an empty-state footer. Both hideCard and a successful deleteCard add to
 * the hidden-id list.
 */
package nl24.baby.android.activity.main.fragment.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertFooterItem
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.ads2.AgeTextFormatter
import app.ads2.ResourceStringProvider
import app.analytics2.AnalyticsSink
import app.analytics2.UserProperties
import app.diary.graphql.DeleteBraveVanMutation
import app.diary.graphql.ProfileQuery
import app.image.ImageInfo
import app.image.ItemRepository
import app.locale.LocaleMapper
import app.model.input.DeleteBraveVanInput
import app.model.input.DiaryCardsCursor
import app.model.input.DiaryVisibility
import app.model.input.FileType
import app.model.input.SignUpPhase
import app.model.input.StatusType
import app.network.ApolloHolder
import app.network.TokenRepository
import app.network.executeOperation
import androidx.paging.cache.CachePagingSource
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import nl24.baby.android.R

class ProfileViewModel(
    client: ApolloHolder,
    val ageTextFormatter: AgeTextFormatter,
    private val eventSender: AnalyticsSink,
    val resourceStringProvider: ResourceStringProvider,
    private val childrenRepository: ItemRepository,
    private val tokenRepository: TokenRepository,
    private val localeMapper: LocaleMapper,
) : ViewModel() {

    /**
     * Reassigned each time the Pager's factory builds a new source, so it points at the latest
     * one; reading it before the first source exists throws because it is lateinit.
     */
    lateinit var profileState: CachePagingSource<DiaryCardsCursor, ProfileFeedItem>

    val title = MutableLiveData<String?>(null)
    val isEmpty = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    /** The card that MainActivity.onNewIntent hands on (a saved card's braveVanId): [title], which ProfileFragment observes to reload. */
    val braveVanId: MutableLiveData<String?> get() = title

    var hasLoaded: Boolean = false

    val pagingConfig = PagingConfig(pageSize = 30)

    /**
     * Items that replace feed entries carrying the same card id in pagingFlow; the same flow is
     * handed to every CachePagingSource.
     */
    private val selectedTags = MutableStateFlow<List<ProfileFeedItem>>(listOf())
    /**
     * Null until refreshUser completes; while it is null, pagingFlow passes page data through with
     * no header, filtering or replacement.
     */
    val selectedUser = MutableStateFlow<ProfileQuery.Me?>(null)
    /**
     * Ids of cards kept out of the feed; only ever appended to here.
     */
    private val selectedFilters = MutableStateFlow<List<String>>(listOf())

    /**
     * Emits one Pager per selectedUser value, including the initial null; the lambda passed to
     * Pager runs whenever paging needs a new source, for example after invalidation.
     */
    private val pagerFlow: Flow<Pager<DiaryCardsCursor, ProfileFeedItem>> = flow {
        selectedUser.collect {
            emit(
                Pager(
                    pagingConfig
                ) {
                    // With a null user the feed gets an empty id, and both the children flag and
                    // the wish-to-conceive flag are false.
                    val feed = FetchFeedSuspend(
                        it?.id ?: "",
                        this@ProfileViewModel,
                        it?.myChildren?.children?.isNotEmpty() ?: false,
                        it?.wishToConceive ?: false,
                        null
                    )

                    CachePagingSource(feed, selectedTags).also { pagingSource ->
                        profileState = pagingSource
                    }
                }
            )
        }
    }

    /**
     * flatMapLatest cancels the previous user's page flow when a new Pager arrives; cachedIn keeps
     * loaded pages in viewModelScope so that collecting again does not reload them.
     */
    private val pagedFlow = pagerFlow.flatMapLatest { pager ->
        pager.flow.cachedIn(viewModelScope)
    }

    /**
     * combine first waits for all five flows to emit, then recomputes on any change, so hiding a
     * card or toggling isRefreshing rebuilds the transformed data without fetching pages again.
     */
    val pagingFlow = combine(
        pagedFlow,
        selectedUser,
        selectedTags,
        selectedFilters,
        isRefreshing.asFlow()
    ) { data, user, tagsItems, filteredItemIds, refreshing ->
        var state = data

        if (user != null) {
            val userAvatarInfo = ImageInfo(
                parentId = user.id,
                entity = FileType.USER_AVATAR,
                url = user.avatar ?: "https://images.example/user-default-avatars/9.png",
                placeholderResId = R.drawable.avatar_placeholder,
            )

            // Children without avatarInfo add nothing to the header's avatar list.
            val children = childrenRepository.toItems(user.myChildren)

            val childAvatars = children.mapNotNull { it.avatarInfo }

            // Filtering runs before replacement, so a hidden id wins over a replacement. An item
            // without a card has a null id: it is never filtered out, but it is swapped for the
            // first tagsItems entry that also lacks a card.
            val filtered = data.filter { it.card?.id !in filteredItemIds }.map { item ->
                tagsItems.firstOrNull { it.card?.id == item.card?.id } ?: item
            }

            // With FULLY_COMPLETE, the header is inserted only once paging has fully reached the
            // start of the list.
            state = filtered.insertHeaderItem(
                terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                item = ProfileFeedItem.DiaryItem(
                    userAvatarInfo,
                    childAvatars,
                    user.username.orEmpty(),
                    user.profileVisibility,
                    DiaryVisibility.VISIBLE,
                    user.messageCount,
                    user.topicCount,
                    user.friendshipCount,
                    user.bio,
                    true,
                    true,
                    null,
                    false,
                )
            )

            // The footer exists only while isRefreshing is true.
            if (refreshing) {
                val isEmpty = children.isEmpty()

                // wishToConceive takes precedence over children, so a user who wishes to conceive
                // and has children gets the wish texts; a user with neither gets the empty texts.
                val title = when {
                    user.wishToConceive -> R.string.no_cards_wish_title
                    !isEmpty -> R.string.no_cards_children_title
                    else -> R.string.no_cards_empty_title
                }

                val message = when {
                    user.wishToConceive -> R.string.no_cards_wish_subtitle
                    !isEmpty -> R.string.no_cards_children_subtitle
                    else -> R.string.no_cards_empty_subtitle
                }

                state = state.insertFooterItem(
                    terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE,
                    item = ProfileFeedItem.TitleItem(titleRes = title, subtitleRes = message)
                )
            }
        }

        state
    }

    /**
     * Always queries the network; GraphQL errors are raised as an ApolloException with the first
     * error's message, so error responses and transport failures both yield null.
     */
    private suspend fun fetchUser(): ProfileQuery.Me? = try {
        executeOperation(ProfileQuery(), fetchPolicy = FetchPolicy.NetworkOnly).run {
            if (hasErrors()) throw ApolloException(errors.orEmpty().first().message)
            data?.me
        }
    } catch (e: ApolloException) {
        null
    }

    /** The signed-in user as a load state: LoadingState, then Loaded with the user, or ErrorState when it can't be read. */
    fun observeMe(): Flow<models.dtos.DataState<ProfileQuery.Me>> = flow {
        emit(models.dtos.LoadingState)
        emit(fetchUser()?.let { models.dtos.Loaded(it) } ?: models.dtos.ErrorState(null))
    }

    /** Leaves the card out of my diary feed (a card's "hide" option). */
    fun hideCard(id: String) {
        // Assigning a new, longer list always changes the StateFlow's value and so re-runs
        // pagingFlow; a repeated id is simply stored twice.
        selectedFilters.value = selectedFilters.value + id
    }

    /** Deletes my card on the server (a card's "delete" option); the feed leaves it out once the server has. */
    fun deleteCard(id: String) {
        viewModelScope.launch {
            try {
                val response = executeOperation(DeleteBraveVanMutation(DeleteBraveVanInput(id)), fetchPolicy = FetchPolicy.NetworkOnly)
                // Hides the card unless the response has GraphQL errors or the status is FAILED;
                // missing data or a missing status still hides it.
                if (!response.hasErrors() && response.data?.deleteBraveVan?.status != StatusType.FAILED) hideCard(id)
            } catch (e: ApolloException) {
                // A failed delete keeps the card.
            }
        }
    }

    /**
     * Refreshes the access token, refetches the user, and sends analytics user properties when a
     * user is found. It then publishes the result, null included, so a changed user makes
     * pagerFlow build a new Pager.
     */
    fun refreshUser() {
        viewModelScope.launch {
            tokenRepository.refreshAccessToken()

            val user = fetchUser()
            if (user != null) {
                val mappedLocale = localeMapper.toSupportedLocale(user.locale)

                // A missing sign-up phase falls back to UNKNOWN__, and a missing children list
                // falls back to an empty list.
                val userProperties = UserProperties(
                    insertedAt = user.insertedAt,
                    wishToConceive = user.wishToConceive,
                    signUpPhase = user.signUpPhase ?: SignUpPhase.UNKNOWN__,
                    children = user.myChildren.children ?: emptyList(),
                    locale = mappedLocale,
                )

                eventSender.setUserProperties(userProperties)
            }

            // A null result removes the header and moves the feed to a source built with an empty
            // id.
            selectedUser.value = user
            // true when the user is null or has no children.
            isEmpty.value = selectedUser.value?.myChildren?.children.orEmpty().isNotEmpty().not()
        }
    }

}
