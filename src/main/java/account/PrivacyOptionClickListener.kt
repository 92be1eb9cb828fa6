package account

import android.view.View
import androidx.fragment.app.Fragment
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment
import nl24.baby.android.activity.main.fragment.settings.account.AccountPrivacyFragment

/**
 * option 0 needs an AccountPrivacyFragment and selects privacy option 0. Any other option needs a
 * BraveVanCreateEditFragment.
 */
class PrivacyOptionClickListener(private val fragment: Fragment, private val option: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {
            0 -> (fragment as AccountPrivacyFragment).onPrivacyOptionSelected(0)
            else -> (fragment as BraveVanCreateEditFragment).showPickerDialog()
        }
    }
}
