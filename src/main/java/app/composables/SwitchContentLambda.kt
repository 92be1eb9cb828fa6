// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SwitchContentLambda(
	private val index: Int,
	private val changed: Int,
	private val modifier: Modifier,
	private val label: String,
	private val description: String
) : Function2<Composer?, Int, Unit> {
	/**
	 * Restarts growthFact with the captured arguments; bit 0x01 forces the restart to recompose
	 * rather than skip. changedMask is ignored.
	 */
	override fun invoke(composer: Composer?, changedMask: Int) {
		growthFact(
			index = index,
			changed = updateChangedFlags(changed or 0x01),
			modifier = modifier,
			label = label,
			description = description,
			composer = composer
		)
	}
}
