package signup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial state of the saveable date picker visibility: hidden.
internal object DatePickerVisibleState : () -> MutableState<Boolean> {
    /**
     * Returns a new state on each call, so every owner gets its own.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
