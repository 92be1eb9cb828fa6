/*
 * A callback with no arguments that does nothing when invoked.
 */
package app.composables

private object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
