// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierLambda(
	private val modifier: Modifier,
	private val index: Int,
	private val changed: Int
) : Function2<Composer?, Int, Unit> {
	/**
	 * Restarts topIcon with the captured modifier and index; bit 0x01 forces the restart to
	 * recompose. changedMask is ignored.
	 */
	override fun invoke(composer: Composer?, changedMask: Int) {
		topIcon(
			modifier = modifier,
			index = index,
			changed = updateChangedFlags(changed or 0x01),
			composer = composer
		)
	}
}
