/*
 * Handles the pregnancy screen's due-date tap by working out the current pregnancy week and
 * showing a three-button dialog whose loss and born buttons receive that week number. The
 * dispatcher chooses between it and the profile holder's add action by kind, building a fresh
 * delegate per click.
 */
package app.ui.handlers

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.injection.PregnancyDialogDismissListener
import app.injection.PregnancyMiscarriageDialogListener
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import nl24.baby.android.PregnancyFragment
import nl24.baby.android.activity.main.fragment.profile.ProfileActionHolder
import nl24.baby.android.R

class PregnancyDueDateInfoClickListener(
    private val fragment: PregnancyFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Without a due date no dialog opens. Week examples: 10 days before the due date, ceil(10
        // / 7) is 2, giving week 38; 6 days before gives week 39; from the due date to 6 days
        // after it the ceiling is 0, giving week 40; 17 days after, ceil(-17 / 7) is -2, giving
        // week 42.
        val childBirth = fragment.viewModel.dueDate.value ?: return
        // Current week, counted back from week 40 at the due date
        val pregnancyWeeks = 40 - ceil(
            ChronoUnit.DAYS.between(LocalDate.now(), childBirth)
                .toDouble()
                .div(7)
        ).toInt()
        // requireContext throws if the fragment is not attached; the cancel button has no listener
        // and only closes the dialog.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(R.string.pregnancy_end_title)
            .setMessage(R.string.pregnancy_end_message)
            .setNegativeButton(
                fragment.getString(R.string.pregnancy_end_loss),
                PregnancyMiscarriageDialogListener(fragment, pregnancyWeeks),
            )
            .setPositiveButton(
                R.string.pregnancy_end_born,
                PregnancyDialogDismissListener(fragment, pregnancyWeeks),
            )
            .setNeutralButton(R.string.cancel, null)
            .create()
            .show()
    }
}

class PregnancyAddClickListener(
    private val holder: ProfileActionHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.callback?.onAddAction()
    }
}

/** The listener the screens create as (target, kind): 1 shows the pregnancy screen's due-date info, else the profile's add action. */
class PregnancyDueDateClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (kind) {
        1 -> PregnancyDueDateInfoClickListener(target as PregnancyFragment)
        else -> PregnancyAddClickListener(target as ProfileActionHolder)
    }.onClick(view)
}
