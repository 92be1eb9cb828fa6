/*
 * Zero-argument function object that calls the load callback with its stored string when invoked.
 */
package ixmetix

import draberen.settings.ui.IxmeTixLoadReference
import kotlin.jvm.internal.Lambda

class FilterClickLambda(
    val callback: IxmeTixLoadReference,
    val value: String
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback.invoke(value)
    }
}
