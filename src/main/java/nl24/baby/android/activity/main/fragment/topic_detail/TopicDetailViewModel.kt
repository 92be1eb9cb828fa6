/*
 * Holds the state of one topic's detail screen. At creation it reads a topic key from
 * SavedStateHandle and loads the topic over GraphQL into topicState. That flow, together with the
 * sort order and a local item cache, drives a Pager whose message pages get ads between messages
 * and two header rows. Each suspend method wraps one network-only GraphQL operation run on
 * Dispatchers.IO, and throws ApolloException with the first error's message when the response has
 * errors. submitPost chains several of them, and results reach other screens through the
 * deletedTopicId, followedTopic and lastSeenTopic fields of StateHolder.
 */
package nl24.baby.android.activity.main.fragment.topic_detail

import app.data.LocalStore
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.network.executeOperation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.ads2.RemoteConfigSource
import app.ads2.SortAndFilterSettings
import app.ads2.StateHolder
import app.graphql.adapter4.Message
import app.graphql2.CreateMessageMutation
import app.graphql2.UnfollowTopicOldMutation as DeleteFollowerMutation
import app.graphql2.DeleteMessageOldMutation
import app.graphql2.DeleteTopicOldMutation
import app.graphql2.FollowTopicOldMutation
import app.graphql2.GetMessageCursorQuery
import app.graphql2.LikeMutation
import app.graphql2.ReadTopicQuery
import graphql.TopicMessagesQuery
import app.graphql2.UnlikeMutation
import app.graphql2.UpdateFollowerMutation
import app.upload.ImageUploader
import app.upload.LocalImageCache
import app.image.ImageInfo as DraftMessage
import app.image.ListItem as TopicDetailItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.follower.mutation.UpdateLastSeenMutation
import androidx.paging.cache.MessagesPaging
import app.data.source.RemoteConfigSource as RemoteConfigSourceData
import app.analytics.Tracking
import app.analytics.AnalyticsEvent as TrackingEvent
import app.model.input.CreateFollowerInput
import app.model.input.CreateImageInput
import app.model.input.CreateLikeInput
import app.model.input.CreateMessageInput
import app.model.input.DeleteFollowerInput
import app.model.input.DeleteLikeInput
import app.model.input.FileType
import app.model.input.LikeOnType
import app.model.input.MessageSortOrder
import app.model.input.UpdateFollowerInput
import java.time.ZonedDateTime
import java.util.UUID

class TopicDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val backgroundDispatcher: CoroutineDispatcher,
    private val adRepository: LocalStore,
    client: ApolloHolder,
    private val imageSaver: ImageUploader,
    private val dispatcher: StateHolder,
    private val reportRepository: RemoteConfigSourceData,
    internal val remoteConfigHelper: RemoteConfigSource,
    private val tracking: Tracking,
    settings: SortAndFilterSettings,
) : ViewModel() {

    /**
     * Read by the Pager factory when it builds a source: passed into MessagesPaging, then set to
     * null. Only the first source built after it is set receives it; later sources from
     * invalidation or a sort change start without it.
     */
    var initialMessage: Message? = null
    var topicTimestamp: Pair<String, ZonedDateTime>? = null
    /**
     * Read each time pagingFlow's outer combine emits and placed in the TopicItem row. Assigning
     * it does not by itself cause a new emission.
     */
    var topicBitmap: Bitmap? = null

    /**
     * Stays null until the load started in init succeeds. pagingFlow filters out nulls, so no list
     * is produced before then, and submitPost and refreshTopicState return early while it is null.
     */
    internal val topicState = MutableStateFlow<ReadTopicQuery.Topic?>(null)
    val topicLiveData: LiveData<ReadTopicQuery.Topic?> = topicState.asLiveData()

    /**
     * Either key may be absent; init prefers the id and falls back to the slug.
     */
    private val topicSlug = savedStateHandle.get<String>("topic_slug")
    private val topicId = savedStateHandle.get<String>("intent_topic_id")
    /** Set before init, whose topic load reports a failure here. */
    val errorMessage = MutableLiveData<ErrorMessageMapper?>()

    init {
        tracking.track(TrackingEvent.TopicShow(topicId, topicSlug))

        // The last path segment of the id (or slug) identifies the topic to load.
        val slug = (topicId ?: topicSlug)?.split("/")?.last()
        // For example, an id of a/b/c yields c. If both keys are missing nothing is fetched and
        // topicState stays null. The block runs on backgroundDispatcher, hence postValue.
        // CancellationException is rethrown so clearing the scope is not reported as an error.
        viewModelScope.launch(backgroundDispatcher) {
            if (slug != null) {
                try {
                    topicState.value = fetchTopicId(slug)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    errorMessage.postValue(
                        ErrorMessageMapper(0).apply {
                            errorText = e.localizedMessage
                        }
                    )
                }
            }
        }
    }

    private val pendingTopicId = MutableLiveData<String?>()

    /**
     * A null setting falls back to INSERTED_AT_DESC. This LiveData is turned back into a flow in
     * pagingFlow, both to rebuild the Pager and to fill the order header.
     */
    val sortOrderLiveData: LiveData<MessageSortOrder> =
        settings.sortOrderFlow.map { it ?: MessageSortOrder.INSERTED_AT_DESC }.asLiveData()

    /**
     * Locally held list items, handed to every MessagesPaging. On each outer emission, a cached
     * MessageItem with the same message id replaces the paged one. submitPost empties it before
     * reloading.
     */
    private val itemCache = MutableStateFlow(emptyList<TopicDetailItem>())
    val pagingConfig = PagingConfig(pageSize = 10)

    /**
     * The source most recently built by the Pager factory, kept so submitPost can invalidate it
     * and force a reload.
     */
    private val pagingSourceState = MutableStateFlow<MessagesPaging?>(null)

    /**
     * The inner combine builds a new Pager whenever the topic or sort order emits, and
     * flatMapLatest drops the previous pager's flow. The outer combine re-decorates the latest
     * PagingData whenever the topic, sort order or item cache emits. The topic row is inserted
     * last, so the list starts with the TopicItem, then the OrderItem, then the messages.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow: Flow<PagingData<TopicDetailItem>> = combine(
        combine(topicState.filterNotNull(), sortOrderLiveData.asFlow()) { topic, sortOrder ->
            Pager(pagingConfig) {
                // Runs on every source creation, including each invalidation, so ad selection
                // starts over before this source's separators ask for ads.
                adRepository.reset()
                val message = initialMessage
                // The loader fetches one page for this topic and sort order, starting from params'
                // cursor, which is absent when params or its cursor is null. Each message's
                // position is its index within its own page. The third argument is true only when
                // an initial message was present.
                val pagingSource = MessagesPaging(
                    message,
                    { params: MessagesPaging.MessagesPagingParams? ->
                        withContext(Dispatchers.IO) {
                            executeOperation(
                                TopicMessagesQuery(topic.id, sortOrder, Optional.presentIfNotNull(params?.cursor)),
                                FetchPolicy.NetworkOnly,
                            )
                        }.data?.messages.orEmpty().mapIndexed { index, item -> toMessageItem(item, index) }
                    },
                    initialMessage != null,
                    itemCache,
                    reportRepository,
                )
                // Recorded before the source is returned, so submitPost always invalidates the
                // live one.
                pagingSourceState.value = pagingSource
                // The initial message only applies to the first paging source.
                if (initialMessage != null) {
                    initialMessage = null
                }
                pagingSource
            }
        }.flatMapLatest { pager -> pager.flow.cachedIn(viewModelScope) },
        topicState.filterNotNull(),
        sortOrderLiveData.asFlow(),
        itemCache,
        MutableStateFlow(emptyList<String>()),
    ) { pagingData, topic, sortOrder, cachedItems, adIds ->
        val header = TopicDetailItem.OrderItem(topic.messageCount, sortOrder)
        val authorId = topic.user?.id
        // A topic without an author id is treated as not reported.
        val isReported = if (authorId == null) false else reportRepository.isReported(authorId)
        val topicItem = TopicDetailItem.TopicItem(isReported, topic, topicBitmap)
        // Prefer locally cached versions of messages over the paged ones.
        val data = pagingData.map { item ->
            when (item) {
                is TopicDetailItem.MessageItem ->
                    cachedItems.firstOrNull {
                        (it as? TopicDetailItem.MessageItem)?.message?.id == item.message.id
                    } ?: item
                is TopicDetailItem.AdItem -> TopicDetailItem.AdItem(item.ad, adIds.contains(item.ad.id))
                else -> item
            }
        }
        data
            .insertSeparators { before: TopicDetailItem?, after: TopicDetailItem? ->
                if (before is TopicDetailItem.MessageItem && after is TopicDetailItem.MessageItem) {
                    // The ad is chosen by the earlier message's in-page position as a string. For
                    // example, messages at positions 3 and 4 get selectMessagesAd("3") between
                    // them. A null result inserts nothing. The last message of one page and the
                    // first of the next also count as neighbours.
                    adRepository.selectMessagesAd(before.position.toString())?.let { TopicDetailItem.AdItem(it, false) }
                } else {
                    // No separator goes at either end of the list or beside non-message items.
                    null
                }
            }
            .insertHeaderItem(item = header)
            .insertHeaderItem(item = topicItem)
    }
        .cachedIn(viewModelScope)

    val isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    val dialogState = MutableLiveData<ErrorMessageMapper>()

    private val replyTarget = MutableStateFlow<String?>(null)
    val replyTargetState: StateFlow<String?> = replyTarget
    val messageInput = MutableLiveData<String?>()
    /**
     * Sent as uid with each new message and used as the draft's parentId and the image upload key.
     * It is replaced after every successful post so the next draft gets a fresh id.
     */
    private var sessionId: String = UUID.randomUUID().toString()
    val isSending = MutableLiveData(false)
    /** Whether the list is empty, for the screen's empty label (TopicDetailBinding2). */
    val isDraftVisible = MutableLiveData(false)

    /**
     * Depends on sessionId being initialised first; Kotlin runs property initialisers in
     * declaration order.
     */
    val draftMessage = MutableLiveData(DraftMessage(parentId = sessionId, entity = FileType.IMAGE_MESSAGE_FILE))
    /**
     * Its id becomes the replyTo of the next post; it is cleared after a successful send.
     */
    val replyTo = MutableLiveData<Message?>()
    val editingDraft = MutableLiveData<DraftMessage?>(null)
    val isPostingEnabled = MutableLiveData(false)

    /**
     * Runs DeleteMessageOldMutation with the given string and returns nothing. Errors are thrown
     * as ApolloException.
     */
    suspend fun loadTopic(slug: String) {
        withContext(Dispatchers.IO) {
            executeOperation(DeleteMessageOldMutation(slug), FetchPolicy.NetworkOnly)
        }
            .let { response ->
                if (response.hasErrors()) {
                    // hasErrors() is true only when errors is non-empty, so first() finds an
                    // entry.
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
            }
    }

    /**
     * Adds a like of the given type to the message through LikeMutation and throws on errors.
     */
    suspend fun sendReply(messageId: String, vote: LikeOnType) {
        withContext(Dispatchers.IO) {
            executeOperation(LikeMutation(CreateLikeInput(messageId, vote)), FetchPolicy.NetworkOnly)
        }
            .let { response ->
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
            }
    }

    /**
     * Works out both reported flags. For a reply it checks the reply's author, or the deleted
     * reply's author when no live reply exists. With no replyTo at all, null is passed to
     * isReported.
     */
    internal fun toMessageItem(message: Message, position: Int): TopicDetailItem.MessageItem {
        val userId = message.user?.id
        val isReported = if (userId == null) false else reportRepository.isReported(userId)
        val replyTo = message.replyTo
        val reply = replyTo?.reply
        val isReplyReported = if (reply != null) {
            reportRepository.isReported(reply.user?.id)
        } else {
            reportRepository.isReported(replyTo?.deletedReply?.user?.id)
        }
        return TopicDetailItem.MessageItem(isReported, isReplyReported, message, position)
    }

    /**
     * Runs DeleteTopicOldMutation for the id; refreshTopicState calls it with the loaded topic's
     * id.
     */
    suspend fun deleteTopicMessage(topicId: String) {
        withContext(Dispatchers.IO) {
            executeOperation(DeleteTopicOldMutation(topicId), FetchPolicy.NetworkOnly)
        }
            .let { response ->
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
            }
    }

    /**
     * Removes the follower record for the topic and throws on errors.
     */
    suspend fun unfollowTopic(topicId: String) {
        withContext(Dispatchers.IO) {
            executeOperation(DeleteFollowerMutation(DeleteFollowerInput(topicId)), FetchPolicy.NetworkOnly)
        }
            .let { response ->
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
            }
    }

    /**
     * Removes a like of the given type through UnlikeMutation.
     */
    suspend fun updatePost(messageId: String, vote: LikeOnType) {
        withContext(Dispatchers.IO) {
            executeOperation(UnlikeMutation(DeleteLikeInput(messageId, vote)), FetchPolicy.NetworkOnly)
        }
            .let { response ->
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
            }
    }

    /**
     * Reads one message by id. Any exception, including a GraphQL error thrown inside, becomes
     * null, so callers cannot tell a missing message from a failed request.
     */
    suspend fun fetchLatestPost(messageId: String): Message? = try {
        withContext(Dispatchers.IO) {
            executeOperation(GetMessageCursorQuery(messageId), FetchPolicy.NetworkOnly)
        }
            .let { response ->
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
                response.data?.message?.message
            }
    } catch (e: Exception) {
        null
    }

    /**
     * The non-null assertions throw NullPointerException, not ApolloException, when data or topic
     * is absent. init catches any Exception, so both cases end in errorMessage.
     */
    internal suspend fun fetchTopicId(slug: String): ReadTopicQuery.Topic =
        withContext(Dispatchers.IO) {
            executeOperation(ReadTopicQuery(slug), FetchPolicy.NetworkOnly)
        }
            .let { response ->
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
                response.data!!.topic!!
            }

    /**
     * Sets the follow flag on the topic's follower record through UpdateFollowerMutation, leaving
     * the first input field absent, and returns the whole response data.
     */
    suspend fun uploadImage(follow: Boolean, topicId: String) =
        withContext(Dispatchers.IO) {
            executeOperation(
                UpdateFollowerMutation(
                    UpdateFollowerInput(
                        graphql.Optional.Absent,
                        follow,
                        topicId
                    )
                ),
                FetchPolicy.NetworkOnly,
            )
        }
            .let { response ->
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
                response.data!!
            }

    /**
     * Returns the new message's id. When an image id is given, it is wrapped in a one-element
     * CreateImageInput list; a null image or replyTo is sent as absent.
     */
    private suspend fun createPost(
        userInput: String,
        uid: String,
        image: String?,
        replyTo: String?,
        topicId: String,
    ): String {
        val input = CreateMessageInput(
            userInput,
            uid,
            graphql.Optional.presentIfNotNull(image?.let { listOf(CreateImageInput(id = it)) }),
            graphql.Optional.presentIfNotNull(replyTo),
            topicId,
        )
        return withContext(Dispatchers.IO) {
            executeOperation(CreateMessageMutation(input), FetchPolicy.NetworkOnly)
        }
            .let { response ->
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
                response.data!!.createMessage!!.message!!.message.id
            }
    }

    /**
     * Deletes the loaded topic and publishes its id as deletedTopicId. Returns false when no topic
     * is loaded or the mutation throws ApolloException, and true otherwise. Other exceptions
     * propagate.
     */
    suspend fun refreshTopicState(): Boolean {
        val topic = topicState.value ?: return false
        try {
            deleteTopicMessage(topic.id)
            dispatcher.deletedTopicId.value = topic.id
        } catch (e: ApolloException) {
            return false
        }
        return true
    }

    /**
     * Creates a follower record for the topic through FollowTopicOldMutation and returns it.
     */
    private suspend fun markRead(topicId: String) =
        withContext(Dispatchers.IO) {
            executeOperation(FollowTopicOldMutation(CreateFollowerInput(topicId)), FetchPolicy.NetworkOnly)
        }.let { response ->
            if (response.hasErrors()) {
                throw ApolloException((response.errors ?: emptyList()).first().message)
            }
            response.data!!.createFollower!!.follower!!
        }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    suspend fun submitPost() {
        // Whitespace-only or missing input returns before anything is sent. For example, "  hi "
        // is posted as "hi".
        val message = messageInput.value?.trim()?.ifEmpty { return } ?: return
        val topicId = topicState.value?.id ?: return
        val replytoId = replyTo.value?.id
        try {
            isSending.setValue(true)
            // An image id is generated only when the draft holds a bitmap. The message is created
            // referencing that id before the image itself is uploaded under it.
            val messageUid =
                if (draftMessage.value?.image != null) UUID.randomUUID().toString()
                else null
            createPost(
                userInput = message,
                uid = sessionId,
                image = messageUid,
                replyTo = replytoId,
                topicId = topicId,
            )

            // Clearing the cache before invalidating lets the reloaded pages show server versions,
            // not cached copies.
            itemCache.value = emptyList()
            pagingSourceState.value?.invalidate()

            val image = draftMessage.value?.image
            if (image != null) {
                imageSaver.uploadImage(sessionId, messageUid!!, image, FileType.IMAGE_MESSAGE_FILE, true)
            }

            // Posting in a topic that is not followed yet starts following it.
            if (topicState.value?.follower == null) {
                // topicState is not refreshed here, so its follower is still null and
                // updateLastSeen below returns early for a topic followed this way.
                markRead(topicId)
                dispatcher.followedTopic.value = Pair(topicId, true)
            }

            topicState.value?.let { updateLastSeen(it) }

            // Draft state is reset only after every step succeeded; on an error the input, image
            // and reply target remain for another attempt.
            messageInput.value = null
            sessionId = UUID.randomUUID().toString()
            draftMessage.value = DraftMessage(parentId = sessionId, entity = FileType.IMAGE_MESSAGE_FILE)
            replyTo.value = null
            editingDraft.value = null
        } catch (error: ApolloException) {
            errorMessage.setValue(
                ErrorMessageMapper(0).apply {
                    errorText = error.localizedMessage
                }
            )
        } finally {
            isSending.setValue(false)
        }
    }

    /**
     * Runs UpdateLastSeenMutation with the flag and returns the lastSeenAt the server stores.
     */
    private suspend fun fetchTimestamp(topicId: String, timestamp: Boolean): ZonedDateTime {
        return withContext(Dispatchers.IO) {
            executeOperation(
                UpdateLastSeenMutation(topicId, timestamp),
                FetchPolicy.NetworkOnly,
            )
        }
            .let { response ->
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }
                response.data!!.updateFollower!!.follower!!.lastSeenAt
            }
    }

    /**
     * Passes the follower's pushEnabled as the flag and publishes the returned time. Does nothing
     * for topics without a follower.
     */
    suspend fun updateLastSeen(topic: ReadTopicQuery.Topic) {
        val follower = topic.follower ?: return
        val lastSeenAt = fetchTimestamp(topic.id, follower.topicFollower.pushEnabled)
        dispatcher.lastSeenTopic.value = Pair(topic.id, lastSeenAt)
    }

    /**
     * Changes the current draft in place, then reassigns the same object so observers are
     * notified. A null bitmap clears the image. The locally cached image for the draft's parentId
     * and entity is then removed.
     */
    fun setDraftImage(bitmap: Bitmap?) {
        val draft = draftMessage.value
        draft?.image = bitmap
        draftMessage.value = draft
        LocalImageCache.remove(draft?.parentId, draft?.entity)
    }

}
