/*
 * Measures the time since a moment and renders it as localized text, picking the largest unit with
 * a positive whole count from years down to minutes. timeAgoSince returns that unit as a TimeAgo
 * value, which formatTimeAgo later turns into a string. formatElapsed does both steps in one call,
 * without the surrounding wording.
 */
package app.ads2

import android.content.Context
import nl24.baby.android.R
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Each unit is tried from largest to smallest, and the first positive truncated count wins. For
 * example, 90 minutes ago gives 0 days and 1 hour, so the result is Hours(1).
 */
fun timeAgoSince(time: ZonedDateTime): TimeAgo {
  val now = ZonedDateTime.now()
  ChronoUnit.YEARS.between(time, now).toInt().takeIf { it > 0 }?.let {
    return TimeAgo.Years(it)
  }
  ChronoUnit.MONTHS.between(time, now).toInt().takeIf { it > 0 }?.let {
    return TimeAgo.Months(it)
  }
  ChronoUnit.WEEKS.between(time, now).toInt().takeIf { it > 0 }?.let {
    return TimeAgo.Weeks(it)
  }
  ChronoUnit.DAYS.between(time, now).toInt().takeIf { it > 0 }?.let {
    return TimeAgo.Days(it)
  }
  ChronoUnit.HOURS.between(time, now).toInt().takeIf { it > 0 }?.let {
    return TimeAgo.Hours(it)
  }
  // A moment less than an hour ago, or one in the future, ends here with a minute count that may
  // be 0 or negative.
  return TimeAgo.Minutes(ChronoUnit.MINUTES.between(time, now).toInt())
}

/**
 * This runs the same cascade as timeAgoSince but returns null when no unit reaches 1. That covers
 * anything under a minute old or in the future.
 */
fun formatElapsed(context: Context, date: ZonedDateTime): String? {
  val time = ZonedDateTime.now()
  ChronoUnit.YEARS.between(date, time).toInt().takeIf { it > 0 }?.let { displayValue ->
    return context.getResources().getQuantityString(R.plurals.age_in_years_plural, displayValue, displayValue)
  }
  ChronoUnit.MONTHS.between(date, time).toInt().takeIf { it > 0 }?.let { displayValue ->
    return context.getResources().getQuantityString(R.plurals.age_in_months_plural, displayValue, displayValue)
  }
  ChronoUnit.WEEKS.between(date, time).toInt().takeIf { it > 0 }?.let { displayValue ->
    return context.getResources().getQuantityString(R.plurals.weeks_old_plural, displayValue, displayValue)
  }
  ChronoUnit.DAYS.between(date, time).toInt().takeIf { it > 0 }?.let { displayValue ->
    return context.getResources().getQuantityString(R.plurals.days_old_plural, displayValue, displayValue)
  }
  ChronoUnit.HOURS.between(date, time).toInt().takeIf { it > 0 }?.let { displayValue ->
    return context.getResources().getQuantityString(R.plurals.hours_old_plural, displayValue, displayValue)
  }
  ChronoUnit.MINUTES.between(date, time).toInt().takeIf { it > 0 }?.let { displayValue ->
    return context.getResources().getQuantityString(R.plurals.minutes_old_plural, displayValue, displayValue)
  }
  return null
}

/**
 * Each count is placed into a plural text, which is then wrapped in one shared string resource.
 */
fun Context.formatTimeAgo(timeAgo: TimeAgo): String =
  when (timeAgo) {
    is TimeAgo.Years -> getString(
      R.string.value_old,
      resources.getQuantityString(R.plurals.age_in_years_plural, timeAgo.unit, timeAgo.unit)
    )
    is TimeAgo.Months -> getString(
      R.string.value_old,
      resources.getQuantityString(R.plurals.age_in_months_plural, timeAgo.unit, timeAgo.unit)
    )
    is TimeAgo.Weeks -> getString(
      R.string.value_old,
      resources.getQuantityString(R.plurals.weeks_old_plural, timeAgo.unit, timeAgo.unit)
    )
    is TimeAgo.Days -> getString(
      R.string.value_old,
      resources.getQuantityString(R.plurals.days_old_plural, timeAgo.unit, timeAgo.unit)
    )
    is TimeAgo.Hours -> getString(
      R.string.value_old,
      resources.getQuantityString(R.plurals.hours_old_plural, timeAgo.unit, timeAgo.unit)
    )
    is TimeAgo.Minutes -> when {
      // A count of zero or fewer minutes shows the just-now text instead of a number.
      timeAgo.unit > 0 -> getString(
        R.string.value_old,
        resources.getQuantityString(R.plurals.minutes_old_plural, timeAgo.unit, timeAgo.unit)
      )
      else -> getString(R.string.just_now)
    }
  }
