/*
 * Zero-argument function object that passes its stored item to the like callback each time it is
 * invoked.
 */
package ixmetix

import app.ixmetix.state.DrabeRenItem
import draberen.settings.ui.IxmeTixLikeReference
import kotlin.jvm.internal.Lambda

class ItemClickLambda(
    val callback: IxmeTixLikeReference,
    val item: DrabeRenItem
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback.invoke(item)
    }
}
