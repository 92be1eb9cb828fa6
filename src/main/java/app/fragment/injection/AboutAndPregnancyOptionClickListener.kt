/*
 * Handles a click by kind. Kind 0 starts a view intent for a URL read from resources. Any other
 * kind removes an entry through the fragment's view model. The fragment's class must fit the kind,
 * because both casts are unchecked.
 */
package app.fragment.injection

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.general.AboutFragment

/**
 * Kind 0 opens the terms of service from [AboutFragment]; any other kind removes item 3
 * through the [PregnancyFragment]'s view model.
 */
class AboutAndPregnancyOptionClickListener(val fragment: Fragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 ->
                (this.fragment as AboutFragment).let {
                    val url = it.getString(R.string.termsofservice)
                    // apply fills in the URI on the new intent before it is returned, so
                    // startActivity receives it complete.
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(url)
                    }
                    it.startActivity(intent)
                }

            else -> (fragment as PregnancyFragment).viewModel.removeItem(3)
        }
    }
}
