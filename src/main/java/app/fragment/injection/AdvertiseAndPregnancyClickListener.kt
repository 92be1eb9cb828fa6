/*
 * Handles a click by kind: kind 0 reads a string resource from the fragment, parses it as a URI
 * and starts a view intent for it, and every other kind removes one entry through a fragment's
 * view model. Because each branch casts the fragment directly, passing one of the wrong class for
 * the kind throws ClassCastException.
 */
package app.fragment.injection

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.general.AdvertiseFragment

/**
 * Kind 0 opens the disclaimer from [AdvertiseFragment]; any other kind removes item 4
 * through the [PregnancyFragment]'s view model.
 */
class AdvertiseAndPregnancyClickListener(val fragment: Fragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (fragment as AdvertiseFragment).let {
                val disclaimer = it.getString(R.string.disclaimer)
                Intent(Intent.ACTION_VIEW).also { intent ->
                    intent.data = Uri.parse(disclaimer)
                    it.startActivity(intent)
                }
            }

            else -> (fragment as PregnancyFragment).viewModel.removeItem(4)
        }
    }
}
