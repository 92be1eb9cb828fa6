/*
 * A shared no-argument callback that does nothing when invoked.
 */
package ixmetix

val EmptyAction: () -> Unit = {}
