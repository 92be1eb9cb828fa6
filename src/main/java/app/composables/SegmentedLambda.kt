// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.PregnancyProgressData

/**
 * Restart lambda that calls PregnancyProgressContent again with the captured arguments, passing
 * onClick as onOptOutClick and content as onInfoClick.
 */
class SegmentedLambda(
	private val modifier: Modifier,
	private val state: PregnancyProgressData,
	private val onClick: Function0<Unit>,
	private val content: Function0<Unit>,
	private val changed: Int
) : Function2<Composer?, Int, Unit> {
	override fun invoke(composer: Composer?, changedMask: Int) {
		PregnancyProgressContent(
			modifier = modifier,
			state = state,
			onOptOutClick = onClick,
			onInfoClick = content,
			changed = updateChangedFlags(changed or 0x01),
			composer = composer
		)
	}
}
