/*
 * Shared do-nothing callback that takes a String and ignores it.
 */
package ralrimex.ui

internal val EmptyStringConsumer: (String) -> kotlin.Unit = {}
