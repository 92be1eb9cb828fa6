/*
 * One click handler used by two screens and chosen by type: type 0 treats the fragment as the
 * pregnancy screen and asks whether the baby is born, any other type treats it as a topic dialog
 * and cancels it. A wrong type and fragment pair fails with a cast error at click time.
 */
package app.injection

import android.view.View
import androidx.fragment.app.Fragment
import app.dialogs.TopicDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.R

class MultiActionClickListener(val fragment: Fragment, val type: Int): View.OnClickListener {

    override fun onClick(view: View?) {
        // Only 0 is special; every other value takes the topic dialog branch.
        when (type) {
            0 -> {
                // Throws ClassCastException if type 0 is paired with any other fragment.
                val pregnancyFragment = fragment as PregnancyFragment
                // Yes continues to the foetus pager through PregnancyFoetusDialogListener; cancel
                // has no listener and just closes the dialog.
                MaterialAlertDialogBuilder(pregnancyFragment.requireContext())
                    .setTitle(R.string.generic_what_next)
                    .setMessage(R.string.baby_born_question)
                    .setPositiveButton(R.string.generic_yes, PregnancyFoetusDialogListener(pregnancyFragment))
                    .setNeutralButton(R.string.action_cancel, null)
                    .create()
                    .show()
            }
            else -> {
                // Any non-zero type must be paired with a TopicDialogFragment or this cast throws.
                val topic = fragment as TopicDialogFragment
                val listener = topic.listener
                topic.topic // throws when the topic was never set
                // Reached only after the topic check passes, so a dialog without a topic never
                // reports a cancel.
                listener.onCancel()
                // Dismissed after the listener runs, so the callback sees the dialog still
                // attached.
                topic.dismiss()
            }
        }
    }
}
