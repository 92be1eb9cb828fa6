/*
 * Click handler that closes the moment bottom sheet by popping the current destination off its
 * navigation back stack.
 */
package app.diary.moments

import android.view.View
import androidx.navigation.fragment.findNavController
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMomentBottomSheetDialogFragment

class BackClickListener(private val fragment: DiaryMomentBottomSheetDialogFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.findNavController().popBackStack()
    }
}
