/*
 * A no-argument callback that passes the item's suggestion to onSelect, and does nothing while
 * enabled is false.
 */
package ralrimex.ui

import app.ralrimex.state.BabyName
import app.ralrimex.state.BabyNameInfo
import kotlin.jvm.internal.Lambda

class BabyNameTapAction(
	val enabled: Boolean,
	val onSelect: (BabyNameInfo.SuggestionSelected) -> Unit,
	val item: BabyName
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		if (this.enabled) {
			this.onSelect.invoke(item.suggestion)
		}
	}
}
