/*
 * Passes the Country chosen in the language dialog to the account view model.
 */
package account

import android.content.DialogInterface
import app.locale.Country
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment

class OptionSelectedClickListener(
     private val fragment: AccountFragment,
     private val options: Array<Country>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Here which is the tapped row index, and rows were built in the same order as options, so
        // row 1 selects options[1].
        fragment.accountViewModel.selectRegion(options[which])
    }

}
