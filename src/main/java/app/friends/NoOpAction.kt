/*
 * A stateless do-nothing callback, passed where a click action must be supplied but should have no
 * effect.
 */
package app.friends

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
