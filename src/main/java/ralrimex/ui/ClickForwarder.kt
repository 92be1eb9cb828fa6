/*
 * Wraps a NavigateAction as a no-argument function that invokes it on each call.
 */
package ralrimex.ui

import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.tools.NavigateAction

class ClickForwarder(
	val callback: NavigateAction
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		callback.invoke()
	}
}
