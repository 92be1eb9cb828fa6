package nl24.baby.android.activity.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApolloHolder

class AnyUnreadChatMessagesViewModel(
    client: ApolloHolder
    ) : ViewModel() {
    /**
     * Starts as false, so observers show no unread marker until a value is posted.
     */
    val hasUnreadMessages: MutableLiveData<Boolean> = MutableLiveData(false)
}
