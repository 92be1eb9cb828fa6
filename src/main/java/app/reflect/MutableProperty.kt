/*
 * Value property that also exposes a setter taking the new value.
 */
package app.reflect

interface MutableProperty<V> : ValueProperty<V>, Property<V> {
    val setter: Setter<V>
    interface Setter<V> : NoArgFunction<V>, Function1<V, Unit> {

    }
}
