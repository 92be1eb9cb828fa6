package nl24.baby.android.activity.main.fragment.user_notifications

import app.feed.FeedItem

/** Opens the target of a tapped notification (the fragment's navigation by item kind). */
typealias NotificationEventHandler = (FeedItem) -> Unit
