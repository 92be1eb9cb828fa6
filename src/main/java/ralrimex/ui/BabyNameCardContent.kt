/*
 * Captures every argument FrontBabyName needs, including the two offset animatables, the drag
 * handlers and the selection callback, so the card can be drawn again through the (Composer, Int)
 * function type.
 */
package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ralrimex.state.BabyName
import app.ralrimex.state.BabyNameInfo
import kotlin.jvm.internal.Lambda

class BabyNameCardContent(
	val item: BabyName,
	val title: String,
	val progress: Float,
	val offsetX: Animatable<Float, AnimationVector1D>,
	val offsetY: Animatable<Float, AnimationVector1D>,
	val selected: Boolean,
	val onDrag: SwipeDragHandler,
	val onDragEnd: DragEndAction,
	val onSelect: (BabyNameInfo.SuggestionSelected) -> Unit,
	val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// The incoming changed value is unused; the stored flags with the lowest bit set go
		// through updateChangedFlags to FrontBabyName.
		val i = updateChangedFlags(changedFlags or 1)
		FrontBabyName(this.item, title, progress, offsetX, offsetY, selected, onDrag, onDragEnd, onSelect, composer, i)
	}
}
