/*
 * Property read from a receiver, which can be called as a one-argument function returning its
 * value.
 */
package app.reflect

interface ExtensionProperty<in T, out V> : Property<V>, Function1<T, V> {
    fun get(receiver: T): V
    fun getDelegate(receiver: T): Any
    val getter: ExtensionGetter<T, V>
    interface ExtensionGetter<in T, out V> : Property.Accessor<V>, Function1<T, V> {

    }
}
