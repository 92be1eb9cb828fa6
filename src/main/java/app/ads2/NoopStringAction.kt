/*
 * A string callback that does nothing, for places that require a handler.
 */
package app.ads2

internal object NoopStringAction : Function1<String, kotlin.Unit> {
    override fun invoke(value: String) { }
}
