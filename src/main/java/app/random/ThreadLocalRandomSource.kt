/*
 * Gives each thread its own java.util.Random, created on that thread's first get(), so threads
 * never share one generator's state.
 */
package app.random

import java.util.Random

class ThreadLocalRandomSource : RandomSourceBase() {
    val threadLocalRandom = ThreadLocalRandomHolder()

    override fun getRandom(): Random {
        return threadLocalRandom.get()
    }

    class ThreadLocalRandomHolder : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
}
