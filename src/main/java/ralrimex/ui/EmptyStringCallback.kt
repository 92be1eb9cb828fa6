/*
 * Do-nothing callback taking a string; the loading preview passes it for favorites.
 */
package ralrimex.ui

object EmptyStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
