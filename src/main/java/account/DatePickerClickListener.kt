/*
 * Either selects privacy option 0 on an AccountPrivacyFragment, or opens a birth-date picker for a
 * ChildFragment. The picker reports through the fragment's change observer.
 */
package account

import android.app.DatePickerDialog
import android.view.View
import androidx.fragment.app.Fragment
import java.time.LocalDate
import nl24.baby.android.ChildFragment
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyFragment

class DatePickerClickListener(private val fragment: Fragment, private val option: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {
            0 -> (fragment as AccountPrivacyFragment).onPrivacyOptionSelected(0)
            else -> (fragment as ChildFragment).let {
                // With no stored birth date, the picker opens on today.
                val date = it.childViewModel.birthDate.value ?: LocalDate.now()

                DatePickerDialog(
                    it.requireContext(),
                    it.getChangeObserver(),
                    date.year,
                    date.monthValue - 1, // DatePickerDialog expects a zero-based month
                    date.dayOfMonth
                ).apply {
                    // The picker's latest selectable date is the current time, so future dates
                    // cannot be chosen.
                    datePicker.maxDate = System.currentTimeMillis()
                    show()
                }
            }
        }

    }
}
