package nl24.baby.android.activity.main.fragment.chat_conversations

import S.b_2
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import app.chat2.fetchConversations
import app.graphql.adapter4.Conversation
import app.image.ImageInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import app.model.input.ChatConversationsCursor
import app.model.input.FileType
import app.model.input.StatusType
import app.network.ApolloHolder
import nl24.baby.android.R
import androidx.paging.cache.CachePagingSource
import app.ads2.AgeTextFormatter
import app.ads2.LocaleSettings
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class ChatConversationsViewModel(
    client: ApolloHolder,
    val subscriptionClient: b_2,
    val resourceHelper: AgeTextFormatter,
    val me: LocaleSettings,
) : ViewModel() {
    lateinit var pagingSource: CachePagingSource<ChatConversationsCursor, ChatConversationUiModel>
    var job: Job? = null

    /** The paging source once the pager has built it (the conversations subscription swaps updated rows in it). */
    val mediator get() = if (::pagingSource.isInitialized) pagingSource else null

    init {
        MutableStateFlow(null)
    }

    val conversationsFlow: MutableStateFlow<List<ChatConversationUiModel>> =
        MutableStateFlow(emptyList())

    val pagingDataLiveData: MutableLiveData<StatusType?> = MutableLiveData(null)
    val hasUnread = MutableLiveData(false)
    val pagingConfig = PagingConfig(pageSize = 30)

    val pagingData = Pager(config = pagingConfig, pagingSourceFactory = {
        val fetcher: suspend (ChatConversationsCursor?) -> Pair<ChatConversationsCursor?, List<ChatConversationUiModel>> = { fetchConversations(it) }

        pagingSource = CachePagingSource(fetcher, conversationsFlow)
        pagingSource
    }).flow.cachedIn(viewModelScope)

    val pagingDataFlow =
        pagingData.combine(conversationsFlow) { pagingData, conversations ->
            hasUnread.value = conversations.any {
                (it as? ChatConversationUiModel.ChatConversation)?.unread == true
            }
            pagingData.map {
                if (it is ChatConversationUiModel.ChatConversation) {
                    conversations.find { conversation ->
                        (conversation as ChatConversationUiModel.ChatConversation).id == it.id
                    } ?: it
                } else it
            }
        }

    fun toChatConversation(conversation: Conversation): ChatConversationUiModel.ChatConversation {
        val receiver = conversation.users
            .filter {
                it.id != me.tag
            }
            .firstOrNull()
        val image = if (receiver != null) {
            ImageInfo(
                parentId = receiver.id,
                entity = FileType.USER_AVATAR,
                url = receiver.avatar
                    ?: "https://images.community.example/user-default-avatars/9.png"
            )
        } else {
            null
        }
        val _lastMessage = conversation.lastMessage
        val date = _lastMessage?.insertedAt
        val unread =
            date != null && (conversation.lastSeenAt === null || conversation.lastSeenAt.isBefore(
                date
            ))
        val lastMessage = receiver?.username
        val message = _lastMessage?.onChatMessage?.content
        val timeStringDate = date?.toLocalDateTime()?.let {
            val today = ZonedDateTime.now()
            if (it.toLocalDate().isEqual(today.toLocalDate())) {
                DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(date)
            } else if (it.toLocalDate().isEqual(today.minusDays(1).toLocalDate())) {
                resourceHelper.context.getString(R.string.chat_conversations_timestamp_yesterday)
            } else if (it.toLocalDate().isAfter(today.minusDays(7).toLocalDate())) {
                DateTimeFormatter.ofPattern("EEEE").withZone(ZoneId.systemDefault()).format(date)
            } else {
                DateTimeFormatter.ofPattern("dd-MM-yyyy").withZone(ZoneId.systemDefault())
                    .format(date)
            }
        } ?: ""

        return ChatConversationUiModel.ChatConversation(
            image = image,
            id = conversation.id,
            lastMessage = message,
            username = lastMessage,
            unread = unread,
            time = timeStringDate,
        )
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        job = null
    }
}
