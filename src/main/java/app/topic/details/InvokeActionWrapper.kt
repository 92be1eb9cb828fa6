/*
 * Lets a SelectionCallbackAction be passed wherever a () -> Unit is expected; invoking the wrapper
 * calls that action.
 */
package app.topic.details

internal class InvokeActionWrapper(private val selectionCallbackAction: SelectionCallbackAction) : () -> Unit {
    override fun invoke() {
        selectionCallbackAction()
    }
}
