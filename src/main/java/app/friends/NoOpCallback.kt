/*
 * Same empty behaviour as NoOpAction; used as the error-seen callback in
 * ShareFriendshipLinkComposables.
 */
package app.friends

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
