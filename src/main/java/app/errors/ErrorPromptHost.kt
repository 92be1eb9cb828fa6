package app.errors

/** What an error prompt calls once the user has dismissed it (ReceiveFriendshipLinkContent's prompts). */
typealias ErrorPromptHost = () -> Unit
