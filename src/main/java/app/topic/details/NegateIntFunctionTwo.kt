/*
 * Same negation as NegateIntFunctionOne; for example, -3 becomes 3.
 */
package app.topic.details

internal object NegateIntFunctionTwo : (Int) -> Int {
    override operator fun invoke(value: Int): Int {
        return -value
    }
}
