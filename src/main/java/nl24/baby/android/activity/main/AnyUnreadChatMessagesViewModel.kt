package nl24.baby.android.activity.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.graphql.ChatConversationsAnyUnreadQuery
import app.network.ApolloHolder
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.launch

class AnyUnreadChatMessagesViewModel(
    private val client: ApolloHolder
    ) : ViewModel() {
    /**
     * Starts as false, so observers show no unread marker until a value is posted.
     */
    val hasUnreadMessages: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Asks the server whether any chat conversation has unread messages (the chat badge) and posts the answer; an
     * answer with errors or none leaves the badge as it is.
     */
    fun readAnyUnreadMessages() {
        viewModelScope.launch {
            try {
                client.execute(ChatConversationsAnyUnreadQuery(), FetchPolicy.NetworkOnly).data?.let {
                    hasUnreadMessages.value = it.chatConversationsAnyUnread.anyUnread
                }
            } catch (e: ApolloException) {
                // no answer: the badge keeps its state
            }
        }
    }
}
