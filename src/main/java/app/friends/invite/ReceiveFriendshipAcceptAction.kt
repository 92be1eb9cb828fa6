package app.friends.invite

/**
 * Runs when the received invitation is accepted, before the sheet hides.
 */
fun interface ReceiveFriendshipAcceptAction {
    operator fun invoke()
}
