/*
 * An empty callback with no arguments that returns Unit and has no effect.
 */
package app.composables

private object NoOpActionExtra : () -> Unit {
    override fun invoke() = Unit
}
