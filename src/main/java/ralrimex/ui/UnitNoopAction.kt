/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package ralrimex.ui

import kotlin.jvm.internal.Lambda

object UnitNoopAction : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
	}
}
