/*
 * Property read with two receivers, which can be called as a two-argument function.
 */
package app.reflect

interface TwoReceiverProperty<in D, in E, out V> : Property<V>, Function2<D, E, V> {
    fun getGetter()
}
