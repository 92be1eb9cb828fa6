package app.topic.details

import nl24.baby.android.feature.topic.details.ListItem

/** The items before and after the message a topic page is loaded around. */
data class PagesResult(val before: List<ListItem>, val after: List<ListItem>)
