/*
 * Wraps an ActionHandler2 as a no-argument function that calls it.
 */
package app.composables

internal class ActionLambda(private val action: ActionHandler2) :
    () -> Unit {
    override fun invoke() {
        action()
    }
}
