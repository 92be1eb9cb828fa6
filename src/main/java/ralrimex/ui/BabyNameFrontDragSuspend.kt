/*
 * Waits for drag gestures and forwards them to onDrag and onDragEnd, but only when enabled is
 * true; otherwise it returns at once.
 */
package ralrimex.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.`BabyNameFrontDragSuspend`(
	enabled: Boolean,
	onDragEnd: DragEndAction,
	onDrag: SwipeDragHandler,
) {
	if (enabled) {
		this.detectDragGestures(
				onDragEnd = onDragEnd,
				onDrag = onDrag
		)
	}
}
