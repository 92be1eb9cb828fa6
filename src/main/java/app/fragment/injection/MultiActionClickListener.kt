/*
 * Picks one of three click actions by kind and casts the single untyped argument to suit it. Kind
 * 0 navigates through a fragment's controller, kind 1 follows given directions, and any other kind
 * dismisses a date picker. An argument of the wrong type throws on the cast.
 */
package app.fragment.injection

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.datepicker.MaterialDatePicker
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.general.GeneralFragment

/**
 * Shared click listener whose [arg] type depends on [kind]: a [GeneralFragment],
 * a [NavDirections] or a [MaterialDatePicker].
 */
class MultiActionClickListener(val arg: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (arg as GeneralFragment).findNavController().navigate(R.id.master_detail_menu_settings_general_gender)
            // Finds the controller from the clicked view itself, whereas kind 0 goes through the
            // fragment.
            1 -> Navigation.findNavController(v).navigate(arg as NavDirections)
            else -> (arg as MaterialDatePicker<*>).dismiss()
        }
    }
}
