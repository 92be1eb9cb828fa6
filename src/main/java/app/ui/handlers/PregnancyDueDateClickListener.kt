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

class PregnancyDueDateInfoClickListener(
    private val fragment: PregnancyFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Without a due date no dialog is shown.
        val childBirth = fragment.viewModel.dueDate.value ?: return
        // Current week, counted back from week 40 at the due date
        val pregnancyWeeks = 40 - ceil(
            ChronoUnit.DAYS.between(LocalDate.now(), childBirth)
                .toDouble()
                .div(7)
        ).toInt()
        // Both button listeners receive the same week value computed above.
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(2132017484)
            .setMessage(2132017479)
            .setNegativeButton(
                fragment.getString(2132017488),
                PregnancyMiscarriageDialogListener(fragment, pregnancyWeeks),
            )
            .setPositiveButton(
                2132017285,
                PregnancyDialogDismissListener(fragment, pregnancyWeeks),
            )
            .setNeutralButton(2132017283, null)
            .create()
            .show()
    }
}

class PregnancyAddClickListener(
    private val holder: ProfileActionHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing while callback is null.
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
