package navigation

/** The in-app browser's web view navigator (back, forward, reload): accompanist's WebViewNavigator. */
typealias FriendCardCallback = com.google.accompanist.web.WebViewNavigator
