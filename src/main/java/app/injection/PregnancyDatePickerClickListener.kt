/*
 * Opens a date picker preset to the pregnancy's due date and limited to a window from two weeks
 * ago to forty weeks ahead; the picked date goes to the fragment's errorObserver as the date-set
 * listener.
 */
package app.injection

import android.app.DatePickerDialog
import android.view.View
import java.time.ZonedDateTime
import nl24.baby.android.PregnancyFragment

class PregnancyDatePickerClickListener(val fragment: PregnancyFragment): View.OnClickListener {

    override fun onClick(view: View?) {
        val dueDate = fragment.viewModel.dueDate.value
        // With no due date set yet the click does nothing.
        dueDate?.let { date ->
            val year = date.year
            // java.time months run 1 to 12 but the picker uses 0 to 11, so March (3) becomes 2.
            val month = date.monthValue - 1
            val dayOfMonth = date.dayOfMonth

            // Both limits are taken from the current time at click, in epoch milliseconds, as
            // DatePicker expects.
            val maxDate = ZonedDateTime.now().plusWeeks(40).toInstant().toEpochMilli()
            val minDate = ZonedDateTime.now().minusWeeks(2).toInstant().toEpochMilli()

            // errorObserver must be a DatePickerDialog.OnDateSetListener, since it fills that
            // argument.
            DatePickerDialog(
                fragment.requireContext(), fragment.errorObserver, year, month, dayOfMonth
            ).apply {
                // Set before show so the user cannot scroll past either limit.
                datePicker.maxDate = maxDate
                datePicker.minDate = minDate
            }.show()
        }
    }
}
