/*
 * A shared action with no arguments that does nothing when invoked.
 */
package ralrimex.ui

val onDismiss = object : () -> Unit {
    override fun invoke() {}
}
