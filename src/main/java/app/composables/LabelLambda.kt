// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class LabelLambda(
	private val index: Int,
	private val text: String,
	private val changed: Int
) : Function2<Composer?, Int, Unit> {
	/**
	 * Restarts keyValue with the captured text and index; bit 0x01 forces the restart to
	 * recompose. changedMask is ignored.
	 */
	override fun invoke(composer: Composer?, changedMask: Int) {
		keyValue(
			key = text,
			changed = updateChangedFlags(changed or 0x01),
			value = index,
			composer = composer
		)
	}
}
