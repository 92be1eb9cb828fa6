/*
 * Data-binding adapter that fills a TextView with a child's age or a pregnancy week. It chooses
 * the text by profile kind, in a fixed order, and always works from today's date.
 */
package app.imageloader

import android.content.Context
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.image.ChildProfile
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import nl24.baby.android.R

object ChildBindingAdapters {

    @BindingAdapter("date_of_birth_or_expected")
    @JvmStatic
    fun setDateOfBirthOrExpected(view: TextView, child: ChildProfile?) {
        // The order of the branches matters. A Pregnancy with no due date falls past its branch.
        // If it has a dateOfBirth, it ends in the age branch. If not, it shows its name. Once the
        // null check has passed, child is smart-cast to non-null.
        view.text = when {
            child is ChildProfile.Starchild -> view.context.getString(R.string.child_starchild)
            child is ChildProfile.Pregnancy && child.dueDate != null -> {
                val context: Context? = view.context
                val dueDate = child.dueDate
                val today = LocalDate.now()

                if (context == null) {
                    ""
                } else {
                    // current pregnancy week, counted back from a 40-week term
                    val weeks = 40 - ceil(ChronoUnit.DAYS.between(today, dueDate) / 7.0).toInt()

                    context.resources.getQuantityString(
                            R.plurals.child_age_weeks,
                            weeks,
                            weeks
                    )
                }
            }
            null == child -> ""
            child.dateOfBirth == null -> child.name ?: ""
            else -> {
                val start = child.dateOfBirth
                val end = LocalDate.now()

                // All three counts run from birth to today. The largest unit that reaches 1 wins.
                // At 14 months old, years is 1, so the text is "1 year". At 5 months it is 5
                // months. At 10 days it falls to weeks, which is 1.
                val years = ChronoUnit.YEARS.between(start, end).toInt()
                val months = ChronoUnit.MONTHS.between(start, end).toInt()
                val weeks = ChronoUnit.WEEKS.between(start, end).toInt()

                when {
                    1 <= years -> view.context.resources.getQuantityString(
                            R.plurals.child_age_years,
                            years,
                            years
                    )

                    1 <= months -> view.context.resources.getQuantityString(
                            R.plurals.child_age_months,
                            months,
                            months
                    )

                    else -> view.context.resources.getQuantityString(
                            R.plurals.child_age_weeks,
                            weeks,
                            weeks
                    )
                }
            }
        }
    }
}
