package app.notifications.ui

import app.image.ChildProfile

/** Passes the child profile to the handler. */
internal class InvokeHandlerAction(
    private val handler: (ChildProfile) -> Unit,
    private val item: ChildProfile,
) : () -> Unit {

    /**
     * The child is fixed at construction, so each row keeps its own action.
     */
    override fun invoke() {
        handler(item)
    }
}
