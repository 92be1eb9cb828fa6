/*
 * Holds the state of another user's profile screen and runs its friendship actions against a
 * GraphQL backend. The user id comes from the saved navigation arguments. Once profileState
 * receives a user, mergedUiState builds a pager over that user's diary cards and puts a header
 * item with the profile details at the top. It then filters and swaps cards using the excluded
 * ids, the friendship result and locally cached cards. Friendship queries and mutations run on the
 * IO dispatcher and report failures through errorMessage, while the other actions are handed to
 * helper classes that receive this view model.
 */
package nl24.baby.android.activity.main.fragment.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertHeaderItem
import androidx.paging.map
import androidx.paging.cache.CachePagingSource
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import user.profile.actions.FeedFetcher
import user.profile.actions.ConversationLoader
import user.profile.actions.FriendshipStatusBlock
import user.profile.actions.IgnoreFriendshipRequest
import user.profile.actions.LikeCardAction
import user.profile.actions.ReportUser
import user.profile.actions.UserRefresher
import user.profile.actions.unlikeCard
import app.graphql2.AcceptFriendshipMutation
import app.model.input.AcceptFriendshipRequestInput
import nl24.baby.android.models.BraveVanUiModel
import app.graphql2.DeleteFriendshipMutation
import app.graphql2.ReadFriendshipQuery
import app.graphql2.ReadUserQuery
import app.image.ImageInfo
import app.image.ItemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ApolloHolder
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import app.data.source.RemoteConfigSource
import app.ads2.AgeTextFormatter
import app.ads2.LocaleSettings
import app.ads2.ResourceStringProvider
import app.model.input.DeleteFriendshipInput
import app.model.input.DiaryCardsCursor
import app.model.input.DiaryVisibility
import app.model.input.FileType
import app.model.input.FriendshipInput
import app.model.input.ProfileVisibility
import app.model.input.StatusType

class UserProfileViewModel(
    savedStateHandle: SavedStateHandle,
    client: ApolloHolder,
    val userRepository: AgeTextFormatter?,
    val diaryRepository: ResourceStringProvider?,
    val childrenRepository: ItemRepository,
    val me: LocaleSettings,
    val reportRepository: RemoteConfigSource,
) : ViewModel() {
    /**
     * Set once in init from the "userId" argument and used by every query, every mutation and the
     * feed fetcher.
     */
    val userId: String

    init {
        // Navigation arguments: "userId" is required and non-null
        if (!savedStateHandle.contains("userId")) {
            throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
        }
        val id = savedStateHandle.get<String>("userId")
            ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
        if (savedStateHandle.contains("braveVanId")) {
            savedStateHandle.get<String>("braveVanId")
        }
        userId = id
    }

    /**
     * Each page request asks for 30 cards.
     */
    val pagingConfig = PagingConfig(pageSize = 30)
    /**
     * Assigned by the pager's factory each time it creates a source, so reading it before the
     * first load throws; pager gives a null-safe read.
     */
    lateinit var pagingSource: CachePagingSource<DiaryCardsCursor, ProfileFeedItem>
    /**
     * Cards kept locally and handed to every new CachePagingSource; mergedUiState uses an entry
     * from here instead of the paged item with the same card id.
     */
    private val profileSource = MutableStateFlow<List<ProfileFeedItem>>(listOf())
    val profileState = MutableStateFlow<ReadUserQuery.ReadUser?>(null)
    /**
     * Friendship result shown in the header. acceptFriendship sets it to the new status, and a
     * successful deleteFriendship resets it to null; each change re-emits mergedUiState.
     */
    val deleteResult = MutableStateFlow<ProfileFeedItem.Author?>(null)
    /**
     * Card ids hidden from the feed; changing the list re-runs the combine without reloading
     * pages.
     */
    private val _excludedDiaryIds = MutableStateFlow<List<String>>(emptyList())
    val errorMessage = MutableLiveData<String?>(null)
    val successMessage = MutableLiveData<String?>(null)

    /**
     * These shared flows have no replay, so a value reaches only collectors that are already
     * subscribed.
     */
    val diaryRequests = MutableSharedFlow<Boolean>()
    val diaryFlow = diaryRequests.asSharedFlow()

    val friendRequests = MutableSharedFlow<Boolean>()
    val friendFlow = friendRequests.asSharedFlow()

    val reportRequests = MutableSharedFlow<Boolean>()
    val reportFlow = reportRequests.asSharedFlow()

    /**
     * Emits whenever any of the four inputs changes, but nothing until profileState has held a
     * non-null user, because the paging flow only starts then.
     */
    val mergedUiState = combine(
        profileState.mapNotNull {
            // Each non-null profile value creates a new Pager; flatMapLatest drops the previous
            // pager's flow, and cachedIn keeps its loaded pages within viewModelScope.
            Pager(config = pagingConfig, pagingSourceFactory = {
                FeedFetcher(this, userId, null).let {
                    CachePagingSource(it, profileSource).also {
                        pagingSource = it
                    }
                }
            })
        }.flatMapLatest { e -> e.flow.cachedIn(this.viewModelScope) },
        _excludedDiaryIds,
        deleteResult,
        profileSource
    ) { pagingData, excludedIds, deleted, cached ->
        var data = pagingData
        profileState.value?.let { ru ->
            val isUserSelf = me.tag == ru.userId
            val avatarInfo = ImageInfo(
                parentId = ru.userId,
                entity = FileType.USER_AVATAR,
                url = ru.avatar ?: "https://images.example/user-default-avatars/9.png",
                placeholderResId = nl24.baby.android.R.drawable.avatar_placeholder,
            )
            // Read once per emission, so a change in the reported state shows only when another
            // input makes the combine emit again.
            val isCurrent = isCurrentUser
            val authorItem = ProfileFeedItem.DiaryItem(
                avatarInfo,
                childrenRepository.toItems(ru.herChildren).mapNotNull { it.avatarInfo },
                ru.username.orEmpty(),
                ProfileVisibility.VISIBLE,
                if (isUserSelf) me.diaryVisibility else DiaryVisibility.VISIBLE,
                ru.messageCount,
                ru.topicCount,
                ru.friendshipCount,
                ru.bio,
                isUserSelf,
                false,
                deleted,
                isCurrent
            )
            // With FULLY_COMPLETE the header appears only once paging has reached the start of the
            // list. The first filter keeps an item only when excludedIds does not contain its card
            // id. In the second filter, && binds tighter than ||. With isCurrent false, isUserSelf
            // true and visibility INVISIBLE, every item with a card id is dropped. On another
            // user's profile, isCurrent alone decides.
            data = data.insertHeaderItem(
                TerminalSeparatorType.FULLY_COMPLETE, authorItem
            )
                .filter { excludedIds.contains(it.card?.id) == true.not() }
                // Diary cards are hidden when flagged, or on the own profile while the diary is invisible
                .filter { !((isCurrent || isUserSelf && me.diaryVisibility == DiaryVisibility.INVISIBLE) && it.card?.id != null) }
                // Prefer locally cached versions of the cards
                .map { item ->
                    cached.find { it.card?.id == item.card?.id } ?: item
                }
        }
        // While profileState is null the paging data passes through with no header and no
        // filtering.
        data
    }

    /**
     * Reads the friendship with model's user, always from the network. It returns null when the
     * response has no friendship or an ApolloException is thrown, including the one raised here
     * from the first GraphQL error.
     */
    suspend fun fetchUserProfile(model: UserProfileViewModel): ReadFriendshipQuery.Friendship? {
        return try {
            val query = ReadFriendshipQuery(
                input = FriendshipInput(model.userId)
            )
            val response = withContext(Dispatchers.IO) {
                ApolloHolder.apolloClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            }
            if (response.hasErrors()) {
                throw ApolloException((response.errors ?: emptyList()).first().message)
            }
            response.data?.friendship
        } catch (e: ApolloException) {
            null
        }
    }

    /**
     * Launched in viewModelScope, so the request is cancelled when the view model is cleared. A
     * status other than OK leaves deleteResult unchanged. GraphQL errors and ApolloExceptions put
     * the exception message into errorMessage.
     */
    fun deleteFriendship() {
        viewModelScope.launch {
            val mutation = DeleteFriendshipMutation(
                input = DeleteFriendshipInput(
                    userId = userId
                )
            )
            try {
                val response = withContext(Dispatchers.IO) {
                    ApolloHolder.apolloClient.mutation(mutation).fetchPolicy(FetchPolicy.NetworkOnly).execute()
                }
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }

                if (response.data?.deleteFriendship?.status == StatusType.OK) {
                    deleteResult.value = null
                }

            } catch (e: ApolloException) {
                errorMessage.value = e.message
            }
        }
    }

    /**
     * True when reportRepository reports userId as reported; mergedUiState then hides every item
     * that has a card id.
     */
    val isCurrentUser: Boolean
        get() = reportRepository.isReported(userId)

    /** The paging source once the pager has built it (the like/unlike actions update its cached cards). */
    val pager get() = if (::pagingSource.isInitialized) pagingSource else null

    // What UserProfileFragment observes: the block and report outcomes, and a request to delete the friendship.
    val friendshipBlocked get() = friendFlow
    val userReported get() = reportFlow
    /**
     * Has no replay, so only collectors subscribed at the moment of emission receive the event.
     */
    val friendshipDeleted = MutableSharedFlow<Unit>()

    /** Shows [user]'s profile and loads the friendship with them. */
    fun refreshData(user: ReadUserQuery.ReadUser) {
        // Runs in viewModelScope, so the refresh stops if the view model is cleared before it
        // finishes.
        viewModelScope.launch { UserRefresher(this@UserProfileViewModel, user).run() }
    }

    /**
     * Each action runs through a helper built with this view model, giving it userId, the state
     * flows and the repositories. These functions suspend, so the caller supplies the coroutine
     * scope.
     */
    suspend fun blockFriendship() = FriendshipStatusBlock(this).run()
    suspend fun reportUser() = ReportUser(this).run()
    suspend fun ignoreFriendshipRequest() = IgnoreFriendshipRequest(this).run()
    suspend fun loadConversation() = ConversationLoader(this).run()
    suspend fun like(card: BraveVanUiModel.BraveVanModel, item: ProfileFeedItem.CardItem) = LikeCardAction(card, item, this).run()
    suspend fun unlike(card: BraveVanUiModel.BraveVanModel, item: ProfileFeedItem.CardItem) = unlikeCard(card, item)

    /** Accepts this user's friendship request; the new status shows in the header. */
    suspend fun acceptFriendship() {
        try {
            val response = withContext(Dispatchers.IO) {
                // No fetch policy is set here, unlike the friendship query and the delete
                // mutation.
                ApolloHolder.apolloClient.mutation(AcceptFriendshipMutation(AcceptFriendshipRequestInput(userId))).execute()
            }
            // The first GraphQL error becomes an ApolloException, so its message lands in
            // errorMessage through the catch below.
            if (response.hasErrors()) throw ApolloException((response.errors ?: emptyList()).first().message)
            // Only a returned friendship updates the header; a response without one leaves
            // deleteResult as it was.
            response.data?.acceptFriendshipRequest?.friendship?.let { deleteResult.value = ProfileFeedItem.Author(it.status) }
        } catch (e: ApolloException) {
            errorMessage.value = e.message
        }
    }
}
