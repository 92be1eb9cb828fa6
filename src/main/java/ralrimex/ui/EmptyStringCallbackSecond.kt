/*
 * A second do-nothing string callback; the loaded sample preview passes it for favorites.
 */
package ralrimex.ui

object EmptyStringCallbackSecond : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
