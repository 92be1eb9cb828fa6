/*
 * Opens a date dialog that starts on the stored date or today and reports its pick to the
 * fragment's datePickedListener. No date after now can be picked.
 */
package app.diary.ui

import android.app.DatePickerDialog
import android.view.View
import java.time.LocalDate
import java.time.ZoneOffset
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment

class DatePickerClickListener(private val fragment: BraveVanCreateEditFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val initialDate = fragment.viewModel.state.value.date ?: LocalDate.now()
        // monthValue - 1 turns LocalDate's month into the dialog's zero-based month.
        DatePickerDialog(
            fragment.requireContext(),
            fragment.datePickedListener,
            initialDate.year,
            initialDate.monthValue - 1,
            initialDate.dayOfMonth
        ).apply {
            datePicker.maxDate = System.currentTimeMillis()
            // The earliest date is midnight UTC 40 weeks before dueDate, or dateOfBirth if there
            // is no dueDate; if both are null, no minimum is set.
            fragment.viewModel.uiState.value
                .run { (dueDate)?.minusWeeks(40)?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
                    ?: dateOfBirth?.atStartOfDay()?.toInstant(ZoneOffset.UTC)?.toEpochMilli() }
                ?.also { datePicker.minDate = it }
        }.show()
    }

}
