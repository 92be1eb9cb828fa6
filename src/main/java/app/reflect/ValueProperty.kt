/*
 * Receiver-free property, read by get or by calling it, exposing its delegate and getter.
 */
package app.reflect

interface ValueProperty<V> : Property<V>, Function0<V> {
    fun get(): V
    val delegate: Any
    val getter: Getter<V>
    interface Getter<out V> : Property.Accessor<V>, Function0<V>
}
