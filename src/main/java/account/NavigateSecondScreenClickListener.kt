/*
 * Opens the privacy setting screen identified by the fully qualified class name of DiaryVisibility
 * through AccountFragment.openPrivacySetting.
 */
package account

import android.view.View
import app.model.input.DiaryVisibility
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment

class NavigateSecondScreenClickListener(private val fragment: AccountFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.openPrivacySetting(DiaryVisibility::class.java.name)
    }
}
