/*
 * Opens the privacy setting screen identified by the fully qualified class name of
 * ProfileVisibility through AccountFragment.openPrivacySetting.
 */
package account

import android.view.View
import app.model.input.ProfileVisibility
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment

class NavigateThirdScreenClickListener(private val fragment: AccountFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.openPrivacySetting(ProfileVisibility::class.java.name)
    }
}
