package app.feed

/**
 * Whether the user has read an in-app notification.
 */
enum class ItemStatus {
    READ,
    UNREAD,
}
