/*
 * Handles a day, month and year chosen in the birth-date picker: it hides the picker, wraps the
 * values in SelectedDateState and passes it to the injected callback.
 */
package signup

import androidx.compose.runtime.MutableState
import app.model2.SelectedDateState
import app.register.OnDateSelectedRef

internal class BirthDateSelected(
    private val onDateSelected: OnDateSelectedRef,
    private val datePickerVisible: MutableState<Boolean>,
) : (Int, Int, Int) -> Unit {
    override fun invoke(day: Int, month: Int, year: Int) {
        datePickerVisible.value = false
        val selectedDate = SelectedDateState(
            day = day,
            month = month,
            year = year,
        )

        onDateSelected(selectedDate)
    }
}
