/*
 * Share state is Idle, or ShareLink, which carries the string data to share.
 */
package app.invite

sealed class ShareAction {
    object Idle : ShareAction()
    data class ShareLink(val data: String) : ShareAction()
}
