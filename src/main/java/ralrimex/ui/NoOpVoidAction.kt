/*
 * Another shared no-argument callback with an empty body, doing nothing.
 */
package ralrimex.ui

internal val NoOpVoidAction: () -> kotlin.Unit = {}
