/*
 * Wraps a no-argument lambda as an object whose invoke runs it.
 */
package app.composables

class ActionCallbackWrapper(val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
