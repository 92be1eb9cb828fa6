package navigation

/** The in-app browser's web view navigator (back, forward, reload): accompanist's WebViewNavigator (n3.p_2). */
typealias FriendCardCallback = n3.p_2
