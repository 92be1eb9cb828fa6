/*
 * Callable property reporting const and lateinit flags, with an accessor type.
 */
package app.reflect

interface Property<out V> : Callable<V> {
    val isConst: Boolean
    val isLateinit: Boolean
    interface Accessor<out V> : FunctionDescriptor<V> {

    }
}
