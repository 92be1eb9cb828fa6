package app.notifications.ui

import app.image.ChildProfile
import draberen.settings.ui.IxmeTixReferenceAdapter

/** Passes the child profile to the handler. */
internal class InvokeHandlerAction(
    private val handler: IxmeTixReferenceAdapter,
    private val item: ChildProfile,
) : () -> Unit {

    /**
     * The child is fixed at construction, so each row keeps its own action.
     */
    override fun invoke() {
        handler(item)
    }
}
