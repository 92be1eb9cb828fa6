/*
 * Pointer-input coroutine that watches for drag gestures only while enabled, sending each drag
 * movement and the drag end to the given handlers.
 */
package ixmetix

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.DragGestureCoroutine(
    enabled: Boolean,
    dragEndHandler: () -> Unit,
    dragHandler: (PointerInputChange, Offset) -> Unit
) {
    when (enabled) {
        true -> detectDragGestures(
            onDragEnd = dragEndHandler,
            onDrag = dragHandler
        )

        // When disabled it returns at once, so no drag detection runs in this pointer-input block.
        false -> Unit
    }
}
