/*
 * Launches a collection of the chat-conversations GraphQL subscription in viewModelScope, passing
 * each response to SubscriptionCollector, and stores the job on the view model. An ApolloException
 * ends the collection with only a log entry and no retry.
 */
package nl24.baby.android.activity.main.fragment.chat_conversations

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import app.chat.graphql.ChatConversationsSubscription
import kotlinx.coroutines.launch

fun ChatConversationsViewModel.startSubscription() {
    job = viewModelScope.launch {
        try {
            subscriptionClient.subscription(ChatConversationsSubscription()).toFlow()
                .collect(SubscriptionCollector<ChatConversationsSubscription.Data>(this@startSubscription))
        } catch (e: ApolloException) {
            Log.e("MESSAGE", "error in apollo websocket subscription")
        }
    }
}
