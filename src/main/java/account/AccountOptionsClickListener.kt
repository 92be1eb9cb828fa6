/*
 * Builds a language-selection dialog for the account screen. Each Country constant is turned into
 * a label by its ordinal, in Country.values() order. That same array goes to
 * OptionSelectedClickListener, so a tapped row index maps back to the matching constant.
 */
package account

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.NoWhenBranchMatchedException
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment
import app.locale.Country

class AccountOptionsClickListener(private val fragment: AccountFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The dialog rows and the array given to the listener are built from this one array, so
        // row index and array index always match.
        val options = Country.values()
        // Labels are chosen by ordinal, so only the first three constants have text; a fourth
        // Country constant would make this throw NoWhenBranchMatchedException on the first click.
        val optionsList = options.map {
            fragment.getString(
                when (it.ordinal) {
                    0 -> R.string.region_zulu
                    1 -> R.string.region_xhosa
                    2 -> R.string.region_english
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }.toTypedArray()
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(fragment.getString(R.string.account_choose_language))
            .setItems(
                optionsList,
                OptionSelectedClickListener(fragment, options)
            )
            .setNegativeButton(R.string.general_cancel, null)
            .create()
            .show()
    }

}
