/*
 * A zero-argument function object whose invoke simply returns Unit.
 */
package ixmetix

import kotlin.jvm.internal.Lambda

object UnitLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
