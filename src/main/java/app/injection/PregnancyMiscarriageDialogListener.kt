/*
 * Dialog button handler that starts turning the pregnancy into a star child and stores navigation
 * arguments marking whether it was a miscarriage.
 */
package app.injection

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.viewmodel.coroutines.convertPregnancyToStarChild
import kotlinx.coroutines.launch
import nl24.baby.android.PregnancyFragment

class PregnancyMiscarriageDialogListener(val fragment: PregnancyFragment, val weeks: Int): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Runs asynchronously in the view model's scope, so the next line runs before the
        // conversion finishes.
        fragment.viewModel.viewModelScope.launch { convertPregnancyToStarChild(fragment.viewModel) }
        // Miscarriage means 16 weeks or fewer, as in PregnancyDialogDismissListener: 16 gives
        // true, 17 gives false.
        fragment.navArgs = bundleOf(Pair("nl24.baby.android.pregnancy_is_miscarriage", weeks <= 16))
    }
}
