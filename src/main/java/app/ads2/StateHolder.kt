/*
 * Holds six state flows, each starting at null. Five of them are also exposed under topic-related
 * names through getters that return the very same flow, so a write through either name reaches the
 * same collectors.
 */
package app.ads2

import app.graphql2.CreateTopicMutation
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow

class StateHolder {
    val pageState = MutableStateFlow<Pair<String, Boolean>?>(null)
    val dialogState = MutableStateFlow<CreateTopicMutation.Topic?>(null)
    val clickState = MutableStateFlow<String?>(null)
    val errorState = MutableStateFlow<Pair<String, Boolean>?>(null)
    val loadingState = MutableStateFlow<Pair<String, ZonedDateTime>?>(null)
    val sortState = MutableStateFlow<String?>(null)

    // The names the writers use: group membership changes, created, deleted, followed and last-seen topics.
    val memberUpdates get() = pageState
    val topic get() = dialogState
    val deletedTopicId get() = clickState
    val followedTopic get() = errorState
    val lastSeenTopic get() = loadingState
}
