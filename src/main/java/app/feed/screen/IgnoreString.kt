/*
 * A String callback that does nothing, for places that need a (String) -> Unit.
 */
package app.feed.screen

object IgnoreString : (String) -> Unit {
    override fun invoke(value: String) {
        //ignore
    }
}
