/*
 * A shared (Int) -> Unit callback whose invoke ignores the value and does nothing.
 */
package ralrimex.ui

import kotlin.jvm.internal.Lambda

object IntUnitLambda : Lambda<Unit>(1), (Int) -> Unit {
	override fun invoke(value: Int) {
	}
}
