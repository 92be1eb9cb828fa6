/*
 * Draws bounded ints from the Random that a subclass supplies; the bound must be positive.
 */
package app.random

import java.util.Random

abstract class RandomSourceBase : RandomProvider() {
    fun nextRandomInt(bound: Int) = getRandom().nextInt(bound)
    abstract fun getRandom(): Random
}
