/*
 * A zero-argument callback that does nothing when invoked.
 */
package ixmetix

import kotlin.jvm.internal.Lambda

internal object NoOpAction : Lambda<Unit>(0),
    Function0<Unit> {
    public override operator fun invoke() {
    }
}
