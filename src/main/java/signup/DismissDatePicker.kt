/*
 * Closes the date picker by setting the shared visibility state to false.
 */
package signup

import androidx.compose.runtime.MutableState

internal class DismissDatePicker(
    private val datePickerVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        datePickerVisible.value = false
    }
}
