/*
 * A callback with no arguments whose invocation simply returns Unit.
 */
package app.composables

private object NoOpActionAlt : () -> Unit {
    override fun invoke() = Unit
}
