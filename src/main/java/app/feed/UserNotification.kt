package app.feed

/** An in-app notification as the repository marks it read: one of the feed items the mapper builds. */
typealias UserNotification = FeedItem
