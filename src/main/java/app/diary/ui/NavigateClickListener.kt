/*
 * On each click, asks the fragment's navigation controller to follow the actionTimePicker id.
 */
package app.diary.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import nl24.baby.android.R
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment

class NavigateClickListener(private val fragment: BraveVanCreateEditFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.findNavController().navigate(R.id.actionTimePicker)
    }
}
