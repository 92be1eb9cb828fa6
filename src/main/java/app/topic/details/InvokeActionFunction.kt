/*
 * Function object that runs the wrapped action each time it is invoked.
 */
package app.topic.details

class InvokeActionFunction(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
