/*
 * Generic abstract base whose companion fixes stability at 0 and creates three anonymous
 * subclasses on initialization.
 */
package app.ads2

abstract class StabilityBase<T> {
    companion object {
        @JvmField
        val stability: Int = 0

        init {
            object : StabilityBase<String>() {}
            object : StabilityBase<String>() {}
            object : StabilityBase<String>() {}
        }
    }
}
