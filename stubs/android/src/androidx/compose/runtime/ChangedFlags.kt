// Stand-in: the Compose runtime's changed-flags helper, which the runtime keeps internal, called by the app's
// hand-written restart lambdas (ComposableInvoker and the like) when a scope re-runs with its captured arguments.
package androidx.compose.runtime

/**
 * Flags for re-running a composable with the arguments it captured: each argument's 3-bit slot that said
 * "different" (0b010) now says "same" (0b001), as the captured value is the one the scope last used; "static"
 * (0b011), "same" and "uncertain" (0b000) and the stability bit (0b100) stay; bit 0 (force) is kept.
 */
fun updateChangedFlags(flags: Int): Int {
    var result = flags and 1
    var shift = 1
    while (shift < 31) {
        var slot = (flags ushr shift) and 0b111
        if (slot and 0b011 == 0b010) slot = (slot and 0b100) or 0b001
        result = result or (slot shl shift)
        shift += 3
    }
    return result
}
