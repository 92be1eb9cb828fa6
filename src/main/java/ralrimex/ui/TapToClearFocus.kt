package ralrimex.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * An extension on `PointerInputScope` for managing taps.
 * It clears the focus every time the user taps.
 *
 * This function is intended to be used in the context of composable UI to handle user interaction.
 *
 * @param focusManager A [FocusManager] instance used to manage focus in the composable hierarchy.
 */
suspend fun PointerInputScope.TapToClearFocus(
  focusManager: FocusManager
) {
  // detectTapGestures keeps listening until this pointer input is cancelled, so the call does not
  // return after the first tap.
  detectTapGestures {
    focusManager.clearFocus()
  }
}
