/*
 * A shared action with no arguments that does nothing when invoked.
 */
package ralrimex.ui

val onRightClick = object : () -> Unit {
    override fun invoke() {}
}
