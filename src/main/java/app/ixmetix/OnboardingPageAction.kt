package app.ixmetix

/** The friendship-link page's leave action, run when its error prompt is dismissed (ReceiveFriendshipLinkView). */
typealias OnboardingPageAction = () -> Unit
