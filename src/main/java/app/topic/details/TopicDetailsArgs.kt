package app.topic.details

import androidx.lifecycle.SavedStateHandle

/**
 * The topic-details destination's arguments, read from the saved state under the keys that
 * NavigateToTopicDetailsDirections writes ("topicId", "messageId").
 */
class TopicDetailsArgs(savedStateHandle: SavedStateHandle) {
    val topicId: String = requireNotNull(savedStateHandle.get<String>("topicId")) { "topicId is required" }
    val messageId: String? = savedStateHandle.get<String>("messageId")
    val parentSlug: String? = savedStateHandle.get<String>("parentSlug")
}
