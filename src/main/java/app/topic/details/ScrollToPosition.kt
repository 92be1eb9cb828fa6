package app.topic.details

/** A list index the topic-details list scrolls to. */
data class ScrollToPosition(val index: Int)
