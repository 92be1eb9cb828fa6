/*
 * Handles a view click according to an integer kind. Kind 0 builds a view intent from a string
 * resource and starts it from the fragment. Any other kind asks a fragment's view model to remove
 * an entry. The fragment must match the kind, because each branch casts it without a check, and a
 * mismatch throws ClassCastException.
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
 * Kind 0 opens the privacy policy from [AboutFragment]; any other kind removes item 2
 * through the [PregnancyFragment]'s view model.
 */
class AboutAndPregnancyClickListener(val fragment: Fragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (fragment as AboutFragment).let {
                val privacypolicy = it.getString(R.string.privacypolicy)
                Intent(Intent.ACTION_VIEW).also { intent ->
                    intent.data = Uri.parse(privacypolicy)
                    it.startActivity(intent)
                }
            }

            else -> (fragment as PregnancyFragment).viewModel.removeItem(2)
        }
    }
}
