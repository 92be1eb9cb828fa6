/*
 * Sends every click to one fixed destination through the fragment's navigation controller, so the
 * fragment must sit inside a navigation host.
 */
package app.fragment.injection

import android.view.View
import androidx.navigation.fragment.findNavController
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.general.GeneralFragment

/**
 * Navigates from [GeneralFragment] to the birthday settings.
 */
class GeneralNavigateClickListener(val fragment: GeneralFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigate(R.id.master_detail_menu_settings_general_birthday)
    }
}
