/*
 * A string callback that discards its argument and does nothing.
 */
package app.composables

private object IgnoreStringAction : (String) -> Unit {
    override fun invoke(value: String) {}
}
