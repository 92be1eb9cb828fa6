/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package ixmetix

val EmptyUnitAction: () -> Unit = {}
