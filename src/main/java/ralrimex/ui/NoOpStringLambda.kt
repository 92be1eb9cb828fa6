/*
 * A shared callback that takes a string and ignores it.
 */
package ralrimex.ui

val NoOpStringLambda: (String) -> Unit = {}
