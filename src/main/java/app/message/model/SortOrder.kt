package app.message.model

/** The order of a topic's replies: newest first (DESCENDING) or oldest first (ASCENDING). */
enum class SortOrder { ASCENDING, DESCENDING }
