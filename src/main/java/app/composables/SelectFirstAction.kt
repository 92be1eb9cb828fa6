/*
 * Zero-argument action that always selects index 0 through the captured callback.
 */
package app.composables

import kotlin.jvm.internal.Lambda

class SelectFirstAction(
    private val onIndexSelected: (index: Int) -> Unit
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() = this.onIndexSelected(0)
}
