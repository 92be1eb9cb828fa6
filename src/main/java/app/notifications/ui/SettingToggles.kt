/*
 * Names for the no-argument callbacks of the push-settings screen. Each alias is just () -> Unit,
 * so the compiler does not tell them apart, and any one is accepted where another is declared.
 */
package app.notifications.ui

/** The taps of the push-settings screen (NotificationsContent2, CheckBoxGroupContent): each flips one setting. */
typealias PelrivoTab = () -> Unit
typealias ConversationModel = () -> Unit
typealias FriendCardCallback = () -> Unit
typealias BabyCardsComposables = () -> Unit
typealias ToggleForumTopicsFunction = () -> Unit
typealias ToggleForumMessagesFunction = () -> Unit
typealias ToggleForumRepliesFunction = () -> Unit
typealias ToggleForumLikeFunction = () -> Unit
typealias ToggleFeedWeeklyFunction = () -> Unit
typealias ToggleFeedDailyFunction = () -> Unit
typealias ToggleFlagHReference = () -> Unit
typealias ToggleFlagIReference = () -> Unit
typealias ToggleFlagJReference = () -> Unit
typealias ToggleFlagKReference = () -> Unit
