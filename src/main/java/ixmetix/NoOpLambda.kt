/*
 * Another zero-argument callback whose invoke has an empty body.
 */
package ixmetix

import kotlin.jvm.internal.Lambda

internal object NoOpLambda : Lambda<Unit>(0),
    Function0<Unit> {
    public override operator fun invoke() {
    }
}
