/*
 * A no-argument singleton callback whose invoke does nothing at all.
 */
package ixmetix

import kotlin.jvm.internal.Lambda

internal object EmptyActionLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
