/*
 * A shared (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package ralrimex.ui

import kotlin.jvm.internal.Lambda

object BooleanChangeListener : Lambda<Unit>(1), (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
	}
}
