package nl24.baby.android.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch.SubscriptionCall
import app.graphql.notifications.MarkAllAsReadUserNotificationsMutation
import app.graphql2.ReadUnreadNotificationsQuery
import app.network.ApolloHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Whether the user has unread in-app notifications (the bell's badge), shared by the activity and the
 * friends tab.
 */
class UnreadNotificationsViewModel(
    apiClient: ApolloHolder,
    private val background: CoroutineDispatcher,
) : ViewModel() {
    val repository = UnreadNotificationsRepository(apiClient)

    val unread: StateFlow<Boolean> get() = repository.unread

    fun markAllAsRead() {
        viewModelScope.launch {
            withContext(background) { repository.markAllAsRead() }
        }
    }
}

/** Asks the server whether any notification is unread; a failed call leaves the last answer. */
class UnreadNotificationsRepository(private val apiClient: ApolloHolder) {
    private val state = MutableStateFlow(false)
    val unread: StateFlow<Boolean> get() = state

    suspend fun refresh() {
        try {
            val response = SubscriptionCall(apiClient.getApolloClient(), ReadUnreadNotificationsQuery()).execute()
            response.data?.let { state.value = it.notificationsAnyUnread.anyUnread }
        } catch (e: Exception) {
        }
    }

    suspend fun markAllAsRead() {
        try {
            val response = SubscriptionCall(apiClient.getApolloClient(), MarkAllAsReadUserNotificationsMutation()).execute()
            if (!response.hasErrors()) state.value = false
        } catch (e: Exception) {
        }
    }
}
