/*
 * Opens the privacy setting screen identified by the fully qualified class name of
 * ActivityVisibility through AccountFragment.openPrivacySetting.
 */
package account

import android.view.View
import app.model.input.ActivityVisibility
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment

class NavigateFirstScreenClickListener(private val fragment: AccountFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.openPrivacySetting(ActivityVisibility::class.java.name)
    }
}
