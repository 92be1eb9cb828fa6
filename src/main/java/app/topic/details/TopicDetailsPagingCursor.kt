package app.topic.details

import app.message.model.Message

/** The message that a topic page is loaded around. */
data class TopicDetailsPagingCursor(val message: Message)
