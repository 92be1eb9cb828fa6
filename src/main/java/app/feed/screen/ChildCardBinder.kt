/*
 * Fills a radio-style card for one child profile. It sets a hint, whether the card is selected, a
 * label built from the profile's dates, and three click listeners. The icon button sends the whole
 * profile to onAdClick. The row and the radio button each send only the child's id to
 * onChildClick.
 */
package app.feed.screen

import app.image.ChildProfile
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.feed.ChildSelectedHandler
import app.databinding.RadioItemBinding
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class ChildCardBinder(
    val child: ChildProfile,
    val selectedChild: ChildProfile,
    private val onAdClick: ChildSelectedHandler,
    private val onChildClick: ChildCallback,
) : (RadioItemBinding) -> Unit {

    override fun invoke(binding: RadioItemBinding) {
        // Pregnancy and Starchild profiles show a fixed string. Every other profile must have a
        // non-null name, or the !! throws.
        binding.setHint(when (child) {
            is ChildProfile.Pregnancy -> binding.root.context.getString(R.string.is_pregnant)
            is ChildProfile.Starchild -> binding.root.context.getString(R.string.ad_star_child)
            else -> child.name!!
        })
        // The card is selected when the profile is equal to selectedChild under ==, which means
        // equals decides.
        binding.setSelected(child == selectedChild)
        val context = binding.root.context
        // Today is read once, so every unit below is measured against the same date.
        val today = LocalDate.now()
        binding.setLabel(when (child) {
            is ChildProfile.Pregnancy -> {
                // Pregnancy is counted from 40 weeks before the due date
                val birth = (child.dueDate as LocalDate).minusWeeks(40)
                // Example: if the due date is 20 weeks and 3 days away, then birth is 19 weeks and
                // 4 days ago. That gives weeks = 19 and days = 137 % 7 = 4.
                val weeks = ChronoUnit.WEEKS.between(birth, today).toInt()
                // Taking the total days modulo 7 gives the days left over after whole weeks, from
                // 0 to 6.
                val days = ChronoUnit.DAYS.between(birth, today).toInt() % 7
                if (weeks > 0) {
                    val weeksString = context.resources.getQuantityString(
                        R.plurals.weeks,
                        weeks,
                        weeks
                    )
                    val daysString = context.resources.getQuantityString(
                        R.plurals.pregnancy_days,
                        days,
                        days
                    )
                    // The days string is always built, but it is shown only when it is not zero.
                    // So exactly 12 weeks shows only the weeks string.
                    if (days > 0) {
                        "$weeksString, $daysString"
                    } else {
                        weeksString
                    }
                } else {
                    // Before one full week has passed, only the day count is shown, and zero days
                    // also takes this path.
                    context.resources.getQuantityString(R.plurals.days, days, days)
                }
            }
            is ChildProfile.Child -> {
                // The age uses the largest unit that is non-zero: years, then months, then weeks
                // and days.
                val birthday = child.dateOfBirth as LocalDate
                val years = ChronoUnit.YEARS.between(birthday, today).toInt()
                if (years > 0) {
                    context.resources.getQuantityString(R.plurals.years, years, years)
                } else {
                    val months = ChronoUnit.MONTHS.between(birthday, today).toInt()
                    if (months > 0) {
                        context.resources.getQuantityString(R.plurals.months, months, months)
                    } else {
                        val weeks = ChronoUnit.WEEKS.between(birthday, today).toInt()
                        val days = ChronoUnit.DAYS.between(birthday, today).toInt() % 7
                        // Example: a child born 10 days ago has weeks = 1 and days = 3. That shows
                        // the weeks string followed by " +3".
                        if (weeks > 0) {
                            val weeksString =
                                context.resources.getQuantityString(R.plurals.weeks, weeks, weeks)
                            if (days > 0) {
                                "$weeksString +$days"
                            } else {
                                weeksString
                            }
                        } else {
                            context.resources.getQuantityString(R.plurals.days, days, days)
                        }
                    }
                }
            }

            else -> ""
        })
        // This listener receives the whole profile, while the two below receive only its id.
        binding.iconButton.setOnClickListener(ChildClickListener(onAdClick, child))
        binding.optionLayout.setOnClickListener(ChildNameClickListener(onChildClick, child))
        binding.radioButton.setOnClickListener(ChildIdClickListener(onChildClick, child))
    }
}
