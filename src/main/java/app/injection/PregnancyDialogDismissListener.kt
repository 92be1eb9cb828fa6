/*
 * Dialog button handler that syncs the fetus data and stores navigation arguments saying whether
 * the loss counts as a miscarriage.
 */
package app.injection

import android.content.DialogInterface
import androidx.core.os.bundleOf
import nl24.baby.android.PregnancyFragment

class PregnancyDialogDismissListener(val fragment: PregnancyFragment, val weeks: Int): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.syncFoeti()
        // The flag is true for 16 weeks or fewer: 16 gives true, 17 gives false.
        fragment.navArgs = bundleOf(Pair("nl24.baby.android.pregnancy_is_miscarriage", weeks <= 16))
    }
}
