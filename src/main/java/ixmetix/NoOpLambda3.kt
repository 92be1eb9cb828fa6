/*
 * Zero-argument callback that does nothing, shared as one singleton instance.
 */
package ixmetix

import kotlin.jvm.internal.Lambda

object NoOpLambda3 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
