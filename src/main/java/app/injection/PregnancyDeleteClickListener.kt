/*
 * Asks the user to confirm deleting the pregnancy; confirming syncs the fetus data through
 * PregnancyDismissListener.
 */
package app.injection

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.R

class PregnancyDeleteClickListener(val fragment: PregnancyFragment): View.OnClickListener {

    override fun onClick(view: View) {
        // Delete sits on the negative button with PregnancyDismissListener, so it calls syncFoeti;
        // the neutral cancel has no listener and just dismisses.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.delete_pregnancy_title)
            .setMessage(R.string.delete_pregnancy_text)
            .setNegativeButton(R.string.action_delete, PregnancyDismissListener(fragment))
            .setNeutralButton(R.string.action_cancel, null)
            .create()
            .show()
    }
}
