/*
 * Takes the date picked in the dialog and writes it into the fragment view model's uiState.
 */
package app.diary.ui

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment

class DatePickedListener(private val fragment: BraveVanCreateEditFragment) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val model = fragment.viewModel
        // The dialog's month is zero-based, so month 0 becomes January.
        val date = LocalDate.of(year, month + 1, day)
        // update swaps in a copy, keeping every other state field.
        model.uiState.update {
            it.copy(date = date)
        }
    }
}
