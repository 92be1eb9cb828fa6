/*
 * Turns dates into localized age text by choosing the largest unit with a nonzero whole count,
 * from years down to days, and reading the wording from the app resources. Dates arrive as Any?
 * and are used only when they are LocalDate values; missing dates give an empty string or the
 * pregnancy path. When there is no start date, or the target date lies before it, the child-age
 * methods hand off to pregnancy methods. Those count from 40 weeks before the due date instead.
 */
package app.ads2

import app.injection.BabyApplicationBase
import nl24.baby.android.R
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class AgeTextFormatter(val context: BabyApplicationBase) {
  /**
   * The end date is required. A missing start, or an end before the start, switches to pregnancy
   * counting. ChronoUnit.between truncates, so dates 20 days apart give 0 years, 0 months and 2
   * weeks. Every branch here fills the same string resource with its count.
   */
  fun formatBetween(from: Any?, dueDate: Any?, to: Any?): String {
    val start = from as? LocalDate
    val end = to as? LocalDate ?: return ""
    val due = dueDate as? LocalDate
    if (start == null || end.isBefore(start)) return formatPregnancyAge(due, end)
    val years = ChronoUnit.YEARS.between(start, end).toInt()
    if (years > 0) return context.resources.getString(R.string.age_child_in_weeks_singular, years)
    val months = ChronoUnit.MONTHS.between(start, end).toInt()
    if (months > 0) return context.resources.getString(R.string.age_child_in_weeks_singular, months)
    val weeks = ChronoUnit.WEEKS.between(start, end).toInt()
    // This is the remainder after whole weeks, and it is used only when weeks is 0. For dates 5
    // days apart, weeks is 0 and days is 5.
    val days = ChronoUnit.DAYS.between(start, end).toInt() % 7
    return (if (weeks > 0) context.resources.getString(R.string.age_child_in_weeks_singular, weeks)
    else context.resources.getString(R.string.age_child_in_weeks_singular, days))
  }

  /**
   * Both the birth date and the target date are required. A target before birth is shown as
   * pregnancy weeks. Counts go through plural resources, so the wording agrees with the number.
   */
  fun formatAgeAt(birth: Any?, dueDate: Any?, date: LocalDate?): String {
    val birthDate = birth as? LocalDate ?: return ""
    val due = dueDate as? LocalDate
    if (date == null) return ""
    if (date.isBefore(birthDate)) return formatPregnancyWeeksAt(due, date)
    val years = ChronoUnit.YEARS.between(birthDate, date).toInt()
    if (years > 0) return context.resources.getQuantityString(R.plurals.age_in_years_plural, years, years)
    val months = ChronoUnit.MONTHS.between(birthDate, date).toInt()
    if (months > 0) return context.resources.getQuantityString(R.plurals.age_in_months_plural, months, months)
    val weeks = ChronoUnit.WEEKS.between(birthDate, date).toInt()
    val days = ChronoUnit.DAYS.between(birthDate, date).toInt() % 7
    return (if (weeks > 0) context.resources.getQuantityString(R.plurals.weeks_old_plural, weeks, weeks)
    else context.resources.getQuantityString(R.plurals.days_old_plural, days, days))
  }

  fun formatPregnancyWeeksAt(dueDate: Any?, date: LocalDate?): String {
    val due = dueDate as? LocalDate ?: return ""
    // Pregnancy weeks are counted from 40 weeks before the due date
    val lmp = due.minusWeeks(40)
    if (date == null) return ""
    // A date 100 days after that start gives weeks 14 and the weeks text. A date 3 days after it
    // gives weeks 0 and the days text with 3.
    val weeks = ChronoUnit.WEEKS.between(lmp, date).toInt()
    val days = ChronoUnit.DAYS.between(lmp, date).toInt() % 7
    return (if (weeks > 0) context.resources.getQuantityString(R.plurals.weeks_old_plural, weeks, weeks)
    else context.resources.getQuantityString(R.plurals.days_old_plural, days, days))
  }

  fun formatPregnancyAge(dueDate: Any?, to: Any?): String {
    val due = dueDate as? LocalDate ?: return ""
    val end = to as? LocalDate ?: return ""
    val lmp = due.minusWeeks(40)
    val weeks = ChronoUnit.WEEKS.between(lmp, end).toInt()
    val days = ChronoUnit.DAYS.between(lmp, end).toInt() % 7
    return (if (weeks > 0) context.resources.getString(R.string.age_child_in_weeks_singular, weeks)
    else context.resources.getString(R.string.age_child_in_weeks_singular, days))
  }

  /**
   * This uses the same unit cascade as formatBetween. The two-argument getQuantityString only
   * picks the plural form from the count; no number is formatted into the text.
   */
  fun formatBetweenPlural(from: Any?, dueDate: Any?, to: Any?): String {
    val start = from as? LocalDate
    val end = to as? LocalDate ?: return ""
    val due = dueDate as? LocalDate
    if (start == null || end.isBefore(start)) return formatPregnancyAgePlural(due, end)
    val years = ChronoUnit.YEARS.between(start, end).toInt()
    if (years > 0) return context.resources.getQuantityString(R.plurals.age_child_in_years_plural, years)
    val months = ChronoUnit.MONTHS.between(start, end).toInt()
    if (months > 0) return context.resources.getQuantityString(R.plurals.age_child_in_months_plural, months)
    val weeks = ChronoUnit.WEEKS.between(start, end).toInt()
    val days = ChronoUnit.DAYS.between(start, end).toInt() % 7
    return (if (weeks > 0) context.resources.getQuantityString(R.plurals.child_in_weeks_plural, weeks)
    else context.resources.getQuantityString(R.plurals.child_in_days_plural, days))
  }

  fun formatPregnancyAgePlural(dueDate: Any?, to: Any?): String {
    val due = dueDate as? LocalDate ?: return ""
    val end = to as? LocalDate ?: return ""
    val lmp = due.minusWeeks(40)
    val weeks = ChronoUnit.WEEKS.between(lmp, end).toInt()
    val days = ChronoUnit.DAYS.between(lmp, end).toInt() % 7
    return (if (weeks > 0) context.resources.getQuantityString(R.plurals.child_in_weeks_plural, weeks)
    else context.resources.getQuantityString(R.plurals.child_in_days_plural, days))
  }
}
