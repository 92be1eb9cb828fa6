package nl24.baby.android.activity.main.fragment.feed

/** Opens a link of a feed card. */
typealias OpenUriReference = (String) -> Unit

/** Opens a link of an article list item. */
typealias OpenUriCallbackReference = (String) -> Unit

/** Opens the moments of a day of the feed. */
typealias NavigateToDayLambda = (Int) -> Unit

/** Opens a forum topic by id. */
typealias NavigateToTopicLambda = (String) -> Unit

/** Opens the 3-D viewer for a pelrivo model id. */
typealias PelrivoNavigator = (String) -> Unit

/** Opens the week/day header details for a header title and a child id. */
typealias NavigateToHeaderDetailsReference = (String, String) -> Unit
