/*
 * Function object that runs the stored no-argument action on each invocation.
 */
package app.composables

class NoArgActionCallback(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
