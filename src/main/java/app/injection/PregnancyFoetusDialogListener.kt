/*
 * When the user confirms the baby is born, moves from the pregnancy screen to the fetus pager with
 * the current fetus data and an enter-name title, and tracks that step as an analytics event.
 */
package app.injection

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ads2.navigateIfAtDestination
import app.analytics2.ActionEvent
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.R

class PregnancyFoetusDialogListener(val fragment: PregnancyFragment): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Fetus data is read from the fragment's arguments and may be null; index 0 opens the
        // pager on the first fetus.
        val bundle = bundleOf(
            "nl24.baby.android.foeti" to fragment.arguments?.getSerializable("nl24.baby.android.foeti"),
            "nl24.baby.android.foeti_index" to 0,
            "title" to fragment.getString(R.string.lbl_enter_name)
        )

        // Passes pregnancyFragment as the expected current destination along with the action.
        fragment.findNavController().navigateIfAtDestination(R.id.action_pregnancyFragment_to_foetusPagerFragment, R.id.pregnancyFragment, bundle)
        // Tracked whether or not the navigation was performed.
        fragment.eventSender.track(ActionEvent.PregnancyToChild.instance)
    }
}
