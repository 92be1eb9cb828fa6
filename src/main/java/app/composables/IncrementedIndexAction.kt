/*
 * Zero-argument click action that reports the captured index plus one, so index 2 calls
 * onClick(3).
 */
package app.composables

import kotlin.jvm.internal.Lambda

class IncrementedIndexAction(
    private val onClick: (index: Int) -> Unit,
    private val index: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = this.onClick(this.index + 1)
}
