/*
 * A function object that ignores its argument and always returns null.
 */
package app.feed.screen

object NullLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
