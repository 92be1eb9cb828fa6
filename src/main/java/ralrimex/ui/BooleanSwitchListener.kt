/*
 * A shared (Boolean) -> Unit callback with an empty body; the value is ignored.
 */
package ralrimex.ui

import kotlin.jvm.internal.Lambda

object BooleanSwitchListener : Lambda<Unit>(1), (Boolean) -> Unit {
	override fun invoke(value: Boolean) {
	}
}
