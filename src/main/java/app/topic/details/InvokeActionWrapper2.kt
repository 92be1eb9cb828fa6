/*
 * Same pass-through as InvokeActionFunction: each invoke runs the stored action.
 */
package app.topic.details

class InvokeActionWrapper2(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
