/*
 * Stores the date chosen in a date picker dialog as the child's birth date.
 */
package app.injection

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.time.LocalDate
import nl24.baby.android.ChildFragment

internal class ChildDatePickedListener(private val fragment: ChildFragment) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, so month 0 and day 5 become January 5.
        fragment.childViewModel.birthDate.value = LocalDate.of(year, month + 1, dayOfMonth)
    }
}
