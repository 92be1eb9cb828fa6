/*
 * Backs a chat conversation screen by reading the conversation from saved-state arguments, paging
 * its messages from the server and merging in messages queued locally. Sending first shows a
 * SENDING entry, then runs the mutation off the main thread. pagingData combines the current
 * conversation's pager, the local messages list and messageSource, so a change in any of them
 * rebuilds the shown list. Date separators are then inserted between entries.
 */
package nl24.baby.android.activity.main.fragment.chat_messages

import S.b_2
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.insertSeparators
import androidx.paging.map
import app.ads2.AgeTextFormatter
import app.ads2.LocaleSettings
import app.chat.messages.ChatMessagesFragmentArgs as ChatMessagesArgs
import app.chat.messages.ChatMessagesFetcher
import app.chat.messages.MarkAsReadAction
import app.graphql.adapter4.Conversation
import app.graphql.operations2.SendChatMessageMutation
import app.model.input.CreateChatMessageInput
import app.model.input.LastSeenChatConversationInput
import app.network.ApiCallCoroutine
import app.network.ApolloHolder
import androidx.paging.cache.CachePagingSource
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState.ChatMessage
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState.DateSeparator
import nl24.baby.android.activity.main.fragment.chat_messages.ChatMessageState.MessageStatus

class ChatMessagesViewModel(
    savedStateHandle: SavedStateHandle,
    client: ApolloHolder,
    val subscriptionClient: b_2,
    val me: LocaleSettings,
    private val messageFormatter: AgeTextFormatter
) : ViewModel() {

    /**
     * Reads the arguments by hand: a missing conversationId key or a stored null throws
     * IllegalArgumentException at construction, while messageId stays null when absent.
     */
    val conversationKey: ChatMessagesArgs = run {
        if (!savedStateHandle.contains("conversationId")) {
            throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
        }
        val conversationId = savedStateHandle.get<String>("conversationId")
            ?: throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
        val messageId = if (savedStateHandle.contains("messageId")) savedStateHandle.get<String>("messageId") else null
        ChatMessagesArgs(conversationId, messageId)
    }
    /**
     * Starts ChatSubscriptionCoroutine as soon as the ViewModel is built and keeps the Job so
     * onCleared can cancel it.
     */
    private var sendJob: Job? = viewModelScope.launch {
        ChatSubscriptionCoroutine(this@ChatMessagesViewModel).run()
    }

    /**
     * Seeded from the arguments; each new non-null value builds a new pager below, and while it is
     * null sending and marking as read do nothing.
     */
    val conversationId = MutableStateFlow<String?>(conversationKey.conversationId)

    fun sendCurrentMessage(queueId: String, content: String) {
        val currentConversationId = conversationId.value ?: return

        // Works on a copy and first drops any entry with the same queueId, so resending a failed
        // message replaces it instead of duplicating it.
        val messageList = ArrayList(messages.value ?: emptyList())
        messageList.removeAll {
            it.id == queueId
        }
        messageList.add(
            ChatMessage(ZonedDateTime.now(), queueId, content, status = MessageStatus.SENDING)
        )

        // These are LiveData.setValue calls, so this method must be called on the main thread.
        isSending.value = true
        messages.value = messageList

        viewModelScope.launch {
            errorMessage.value = null
            try {
                val operation = SendChatMessageMutation(
                    CreateChatMessageInput(
                        content = content,
                        conversationId = currentConversationId,
                        id = queueId
                    )
                )
                // The request runs on the IO dispatcher and resumes in viewModelScope, so the
                // LiveData writes after it stay on the main thread.
                val response = withContext(Dispatchers.IO) {
                    ApiCallCoroutine(operation, FetchPolicy.NetworkOnly)()
                }

                // GraphQL errors in a delivered response are rethrown with the first error's
                // message, so they reach the catch block and mark the message FAILED.
                if (response.hasErrors()) {
                    throw ApolloException((response.errors ?: emptyList()).first().message)
                }

                val data = response.data
                isSending.value = false
            } catch (e: ApolloException) {
                Log.d("MESSAGING", "sending chat failed")

                // Swaps this queueId's SENDING entry for a FAILED one in a fresh copy of the current list.
                // Only ApolloException is handled here.
                val failedList = ArrayList(messages.value ?: emptyList())
                failedList.removeAll {
                    it.id == queueId
                }
                failedList.add(
                    ChatMessage(ZonedDateTime.now(), queueId, content, status = MessageStatus.FAILED)
                )

                messages.value = failedList

                isSending.value = false
            }
        }
    }

    /**
     * Reports the conversation as seen up to the current time; does nothing when conversationId is
     * null.
     */
    fun markAsReadCurrentMessage() {
        conversationId.value?.let {
            val seenInput = LastSeenChatConversationInput(it, ZonedDateTime.now())

            viewModelScope.launch {
                MarkAsReadAction(seenInput, this@ChatMessagesViewModel).markAsRead()
            }
        }
    }

    val isSending = MutableLiveData(false)

    @JvmField val errorMessage = MutableLiveData<String?>()
    /**
     * Messages queued on this device; pagingData shows each as a header above the server pages.
     */
    val messages = MutableLiveData(emptyList<ChatMessage>())
    val selectedMessage = MutableLiveData<Conversation?>(null)

    override fun onCleared() {
        super.onCleared()
        sendJob?.cancel()
        sendJob = null
    }

    val pagingConfig = PagingConfig(pageSize = 30)
    /**
     * Passed to every CachePagingSource and also fed to combine, where its value is ignored, so
     * each emission forces the merged list to be rebuilt.
     */
    private val messageSource = MutableStateFlow<List<app.graphql.operations2.ReadChatMessagesQuery.ChatMessage>>(
        emptyList()
    )

    val pagingData = combine(
        // a new pager for every conversation id, keeping only the latest one's flow
        conversationId
            .mapNotNull { value ->
                Pager(
                    pagingConfig,
                    pagingSourceFactory = {
                        CachePagingSource(
                            ChatMessagesFetcher(value, this@ChatMessagesViewModel)::fetch,
                            messageSource
                        )
                    }
                )
            }
            .flatMapLatest {
                // cachedIn keeps loaded pages in viewModelScope so a new collector, such as after
                // a configuration change, reuses them instead of reloading.
                it.flow.cachedIn(viewModelScope)
            },
        messages.asFlow(),
        messageSource
    ) { pagingData, messages, _ ->
        val result: PagingData<ChatMessageState> = pagingData.map {
            // isMe is true only when the server userId equals me.tag; content is null when
            // onChatMessage is null.
            ChatMessage(
                date = it.insertedAt,
                id = it.id,
                content = it.onChatMessage?.content,
                isMe = it.userId == me.tag
            )
        }
        // this adds queued but not added to server messages
        var enriched = result
        // Each insertHeaderItem goes in front of the earlier ones, so queued [A, B] shows as B, A,
        // then server messages; SOURCE_COMPLETE waits until the source reports the start of the
        // list is reached.
        for (message in messages) {
            enriched = enriched.insertHeaderItem(TerminalSeparatorType.SOURCE_COMPLETE, message)
        }
        // The separator depends on the item before it: 12:00 to 12:11 is 11 minutes and gets a
        // label, while 12:00 to 12:10:59 truncates to 10 minutes and gets none.
        enriched.insertSeparators { before, after ->
            when (before) {
                is ChatMessage -> {
                    // a date header after the last message and between messages more than 10 minutes apart
                    val showDate = when (after) {
                        is ChatMessage -> Duration.between(before.date, after.date).toMinutes().absoluteValue > 10
                        // No item after means before is the last entry, so it always gets a label.
                        null -> true
                        else -> false
                    }
                    if (showDate) {
                        // Formats before's date in the device's time zone as weekday, day,
                        // abbreviated month and 24-hour time.
                        val text = DateTimeFormatter.ofPattern("EEEE dd MMM HH:mm")
                            .withZone(ZoneId.systemDefault())
                            .format(before.date)

                        DateSeparator(text)
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
    }
}
