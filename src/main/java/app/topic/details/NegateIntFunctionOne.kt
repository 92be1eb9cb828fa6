/*
 * Negates an Int; for example, 7 becomes -7.
 */
package app.topic.details

internal object NegateIntFunctionOne : (Int) -> Int {
    override operator fun invoke(value: Int): Int {
        return -value
    }
}
