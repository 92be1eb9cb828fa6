/*
 * Single shared action that does nothing when invoked.
 */
package app.composables

object EmptyActionLambda : () -> Unit {
    override fun invoke() {}
}
