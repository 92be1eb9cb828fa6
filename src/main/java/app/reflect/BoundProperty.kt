/*
 * Property that is both an extension property and a plain property.
 */
package app.reflect

interface BoundProperty<T, out V> : ExtensionProperty<T, V>, Property<V>
