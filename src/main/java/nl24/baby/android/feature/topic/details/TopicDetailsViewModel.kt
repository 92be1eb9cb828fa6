/*
 * Backs the topic details screen. reloadTopic fetches the topic through topicRepository and, when
 * the screen was opened on a message, also fetches that message to use as a paging cursor.
 * loadMessagesForTopic then loads either the first page or the pages around that message, passes
 * them through insertAdsUpdated and writes them to _messagesState. The collector started in init
 * copies each new list into _topicState, which the screen observes. The follow, like and
 * notification toggles call the repositories and return the next state without checking the
 * server's result.
 */
package nl24.baby.android.feature.topic.details

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import topic.api.ProfileApi
import topic.api.TopicApi
import app.data.LocalStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.message.model.LoadResult
import app.message.model.Message
import app.message.model.Message.FullMessage
import app.message.model.PagingResult
import app.message.model.SortOrder
import app.message.model.MessageModels.MessageDetails
import app.topic.details.PagesResult
import app.topic.details.ScrollToPosition
import app.topic.details.TopicDetailsArgs
import app.topic.details.TopicDetailsPagingCursor
import app.topic.details.TopicDetailsState
import app.message.model.MidPageResult

/**
 * Dependencies come in through the constructor. The repositories are only called from coroutines,
 * and most of those calls are moved onto backgroundDispatcher.
 */
internal class TopicDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    internal val backgroundDispatcher: CoroutineDispatcher,
    private val topicRepository: ProfileApi,
    internal val messageRepository: TopicApi,
    internal val adRepository: LocalStore,
    internal val tracking: Tracking
) : ViewModel() {

    /**
     * Read from the saved state once. It supplies topicId, the optional messageId and parentSlug,
     * which reloadTopic and the toggles use.
     */
    internal val topicArgs = TopicDetailsArgs(savedStateHandle)
    /** Opens an image ad's link (SendEventHandler): the topic screen hands in its uriClickHandler. */
    internal var linkHandler = app.topic.details.LinkHandler {}
    /**
     * Read from the repository once, at construction. It is then passed as the sort order to every
     * page fetch, so a change only takes effect on the next load.
     */
    var currentFilter: SortOrder = messageRepository.getSorting()
        internal set
    /**
     * The initial sorting comes from a second getSorting call, not from currentFilter.
     */
    private val _uiState = MutableStateFlow(TopicDetailsState(sorting = messageRepository.getSorting()))
    val uiStateFlow = _uiState.asStateFlow()
    internal val uiState get() = _uiState

    /**
     * This has no replay and no buffer. An emit with no collector is dropped, and with collectors
     * it suspends until each one has received it.
     */
    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshFlow = _refreshEvents.asSharedFlow()

    private val _followEvents = MutableSharedFlow<Boolean>()
    val followFlow = _followEvents.asSharedFlow()

    private val _likeEvents = MutableSharedFlow<Unit>()
    val likeFlow = _likeEvents.asSharedFlow()

    /**
     * Holds the raw list with ads inserted. Writers replace it wholesale, and scrollToMessage
     * searches it for indices.
     */
    internal val _messagesState = MutableStateFlow<List<ListItem>>(emptyList())
    private val _topicState = MutableStateFlow<List<ListItem>>(emptyList())
    val topicFlow = _topicState.asStateFlow()

    /**
     * Null until scrollToMessage finds its target message in the loaded list.
     */
    internal val _scrollIndexState = MutableStateFlow<ScrollToPosition?>(null)
    val scrollIndexFlow = _scrollIndexState.asStateFlow()

    /**
     * StateFlow conflates updates and skips lists equal to the current one. A quick series of
     * writes may therefore reach updateMessages only as the last list.
     */
    init {
        viewModelScope.launch {
            _messagesState.collect { updateMessages(it) }
        }
    }

    /**
     * The result is cast to MidPageResult, so any other result type throws. Ads are inserted
     * separately into the before and after halves, and the caller joins the two.
     */
    private suspend fun loadTopicPage(
        topic: MessageDetails,
        cursor: TopicDetailsPagingCursor,
    ): PagesResult {
        // Loads 20 messages around the cursor's message
        val pages = messageRepository.fetchTopicPageWithCache(
            topic.topicId,
            20,
            currentFilter,
            cursor.message
        ) as MidPageResult
        return PagesResult(
            before = buildMessageItems(topic, pages.before.map { toMessageItem(it, topic) }),
            after = buildMessageItems(topic, pages.after.map { toMessageItem(it, topic) })
        )
    }

    /**
     * Any result other than Success yields an empty list, so a failed first-page fetch shows no
     * messages instead of an error.
     */
    private suspend fun loadTopicMessages(topic: MessageDetails): List<ListItem> {
        return when (val result = messageRepository.fetchTopicPage(topic.topicId, 20, currentFilter, false, null)) {
            is LoadResult.Success<*> -> buildMessageItems(topic, (result.data as List<*>).map { toMessageItem(it as FullMessage, topic) })
            else -> emptyList()
        }
    }

    /**
     * copyMessages runs off the main thread. Only its result is published to _topicState.
     */
    internal suspend fun updateMessages(messages: List<ListItem>) {
        val updated = withContext(backgroundDispatcher) { messages.copyMessages() }
        _topicState.update { updated }
    }

    /**
     * Only matches by id among ListItem.Message entries, so ads and other items are ignored.
     */
    private suspend fun scrollToMessage(message: FullMessage) {
        val index = _messagesState.value.indexOfFirst { it is ListItem.Message && it.message.id == message.id }

        // Return if invalid index
        if (index == -1) return

        // The wait is placed before the scroll target is published.
        delay(500)
        // The position is one past the list index. For example, a message at index 4 yields
        // ScrollToPosition(5).
        _scrollIndexState.update { ScrollToPosition(index + 1) }
    }

    /**
     * Runs insertAdsUpdated on backgroundDispatcher, passing this view model and the topic along
     * with the messages.
     */
    private suspend fun buildMessageItems(
        topic: MessageDetails,
        messages: List<ListItem>
    ): List<ListItem> = withContext(backgroundDispatcher) {
        messages.insertAdsUpdated(
            this@TopicDetailsViewModel,
            topic
        )
    }

    /**
     * Each item takes the topic's isClosed flag.
     */
    private fun toMessageItem(message: FullMessage, topic: MessageDetails): ListItem.Message {
        return ListItem.Message(message, topic.isClosed)
    }

    /**
     * A null cursor loads the first page. Otherwise it loads around the cursor's message and then
     * scrolls to it, but only when that message is a FullMessage.
     */
    private suspend fun loadMessagesForTopic(cursor: TopicDetailsPagingCursor?, topic: MessageDetails) {
        if (cursor == null) {
            val messages = loadTopicMessages(topic)
            _messagesState.update { messages }
        } else {
            val pages = loadTopicPage(topic, cursor)
            _messagesState.update { pages.before + pages.after }
            (cursor.message as? FullMessage)?.let { scrollToMessage(it) }
        }
    }

    /**
     * Loads the list again around the given message. A failed fetch changes nothing.
     */
    fun loadMessage(message: Message) {
        viewModelScope.launch {
            val messageResult = withContext(backgroundDispatcher) {
                messageRepository.fetchMessage(message.id)
            }
            if (messageResult is LoadResult.Success<*>) {
                // Throws if no topic has been loaded into uiState yet.
                val topic = requireNotNull(uiStateFlow.value.topic)
                val newMessage = TopicDetailsPagingCursor(messageResult.data as Message)

                // Session counts are reset before the new list is built, so ad insertion starts
                // fresh.
                adRepository.resetSessionCounts()
                viewModelScope.launch {
                    loadMessagesForTopic(newMessage, topic)
                }
            }
        }
    }

    /**
     * Clears the flag and then reloads everything.
     */
    fun clearError() {
        _uiState.update { it.copy(isError = false) }
        reloadTopic()
    }

    /**
     * Resets session counts and empties the list first, so the screen is blank while loading. The
     * message loading is launched separately, and the topic result is handled without waiting for
     * it.
     */
    fun reloadTopic() {
        adRepository.resetSessionCounts()
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            _messagesState.update { emptyList() }

            val topic = withContext(backgroundDispatcher) {
                val topicResult = topicRepository.fetchTopic(topicArgs.topicId)
                if (topicResult is PagingResult.Success<*>) {
                    val messageResult = topicArgs.messageId?.let {
                        messageRepository.fetchMessage(it)
                    }
                    // A failed or absent message fetch leaves the cursor null, which falls back to
                    // the first page.
                    val cursor = (messageResult as? LoadResult.Success<*>)?.let {
                        TopicDetailsPagingCursor(it.data as Message)
                    }

                    val topic = topicResult.data as MessageDetails
                    adRepository.resetSessionCounts()
                    // This is launched in viewModelScope, so it continues after the surrounding
                    // withContext returns and runs alongside the topic state update below.
                    viewModelScope.launch {
                        loadMessagesForTopic(cursor, topic)
                    }
                    topicResult
                } else topicResult
            }
            when (topic) {
                is PagingResult.Error -> {
                    _uiState.update { it.copy(isLoading = false, isTopicLoadingError = true) }
                }
                is PagingResult.Success<*> -> {
                    // Emitted before uiState receives the topic, so collectors reacting to it may
                    // still see the old topic.
                    _refreshEvents.emit(Unit)
                    // Without a parentSlug, topicId is reported as the id. With one, the same
                    // topicId is reported as the slug.
                    topicArgs.parentSlug.apply {
                        if (this == null) {
                            tracking.track(AnalyticsEvent.TopicShow(
                                id = topicArgs.topicId,
                                slug = null
                            ))
                        } else {
                            tracking.track(AnalyticsEvent.TopicShow(
                                id = null,
                                slug = topicArgs.topicId
                            ))
                        }
                    }
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isTopicLoadingError = false,
                            topic = topic.data as MessageDetails
                        )
                    }
                }
            }
        }
    }

    /** Shows the topic as the server stores it now (its reply count, my follow); the replies shown stay. */
    fun refreshTopic() {
        // A failed fetch leaves the state untouched, and the message list is never reloaded here.
        viewModelScope.launch {
            val topic = withContext(backgroundDispatcher) { topicRepository.fetchTopic(topicArgs.topicId) }
            if (topic is PagingResult.Success<*>) _uiState.update { it.copy(topic = topic.data as MessageDetails) }
        }
    }

    /** Deletes the topic (mine) on the server; true once it is gone. */
    suspend fun deleteTopic(): Boolean =
        withContext(backgroundDispatcher) { topicRepository.deleteTopic(topicArgs.topicId) } is PagingResult.Success<*>

    /**
     * The analytics event is tracked before the repository call. The returned state does not
     * depend on whether that call succeeded.
     */
    suspend fun toggleFollowTopic(
        isFollowed: FollowState,
        topic: MessageDetails
    ): FollowState {
        withContext(backgroundDispatcher) {
            when (isFollowed) {
                is FollowState.Unfollowed -> {
                    tracking.track(AnalyticsEvent.TopicFollow)
                    topicRepository.followTopic(topic.topicId)
                }
                is FollowState.Followed -> {
                    tracking.track(AnalyticsEvent.TopicUnfollow)
                    topicRepository.unfollowTopic(topic.topicId)
                }
            }
        }
        // Emits true when the topic was followed before this call, meaning it has just been
        // unfollowed.
        _followEvents.emit(isFollowed is FollowState.Followed)
        return when (isFollowed) {
            // A new follow starts with notifications enabled (Followed(true)).
            FollowState.Unfollowed -> FollowState.Followed(true)
            is FollowState.Followed -> FollowState.Unfollowed
        }
    }

    /**
     * The repository result is ignored, and the returned state is always state.toggle().
     */
    suspend fun toggleLikeMessage(state: LikeState, message: Message): LikeState {
        withContext(backgroundDispatcher) {
            when (state) {
                is LikeState.Disliked -> {
                    messageRepository.likeMessage(message.id)
                }
                is LikeState.Liked -> {
                    messageRepository.dislikeMessage(message.id)
                }
            }
        }
        return state.toggle()
    }

    /**
     * Same pattern as toggleLikeMessage, but it calls the topic endpoints with topic.topicId.
     */
    suspend fun toggleLikeTopic(state: LikeState, topic: MessageDetails): LikeState {
        withContext(backgroundDispatcher) {
            when (state) {
                is LikeState.Disliked -> {
                    topicRepository.likeTopic(topic.topicId)
                }
                is LikeState.Liked -> {
                    topicRepository.dislikeTopic(topic.topicId)
                }
            }
        }
        return state.toggle()
    }

    /**
     * Acts on topicArgs.topicId, the topic this screen was opened for.
     */
    suspend fun toggleTopicNotifications(
        isFollowed: FollowState.Followed
    ): FollowState.Followed {
        withContext(backgroundDispatcher) {
            // Push on turns it off (disableTopicPush sends pushEnabled false), push off turns it on.
            if (isFollowed.isNotificationEnabled) {
                topicRepository.disableTopicPush(topicArgs.topicId)
            } else {
                topicRepository.enableTopicPush(topicArgs.topicId)
            }
        }
        // Returns the flag flipped. For example, Followed(true) becomes Followed(false).
        return FollowState.Followed(!isFollowed.isNotificationEnabled)
    }
}
