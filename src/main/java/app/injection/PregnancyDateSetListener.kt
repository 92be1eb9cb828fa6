/*
 * Writes the date picked in a DatePickerDialog into the pregnancy view model's due date.
 */
package app.injection

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.time.LocalDate
import nl24.baby.android.PregnancyFragment

class PregnancyDateSetListener(val fragment: PregnancyFragment): DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's 0-based month is shifted back: 11 becomes December (12).
        fragment.viewModel.dueDate.value = LocalDate.of(year, month + 1, dayOfMonth)
    }
}
