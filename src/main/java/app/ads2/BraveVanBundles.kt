/*
 * Maps a diary card to analytics attributes. The card's child is checked as a born child, then as
 * a starchild, then as unborn, and the card's variant fields pick a detailed type and a shorter
 * analytics type. Born children get their age in whole weeks since birth, and unborn children get
 * a pregnancy week derived from the due date. Both are measured against today's date, so the same
 * card gives different bundles on different days.
 */
package app.ads2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.graphql.adapter4.BraveVan
import app.graphql.adapter4.DiaryFeedCard
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.ceil

/**
 * Builds the diary-card analytics attributes from [braveVan] or, when that is null, from [feedCard].
 * Returns null when no attributes apply.
 */
fun braveVanArgs(
  braveVan: BraveVan? = null,
  feedCard: DiaryFeedCard? = null,
): Bundle? {
  // braveVan takes precedence. feedCard is read only when braveVan is null.
  if (braveVan != null) {
    val fragment = braveVan.child.myChild
    val child = fragment.onChild
    if (child != null) {
      // The first non-null variant wins, so a card that has an event is reported as an event even
      // if other variants are also set.
      val cardType = when {
        braveVan.onEventBraveVan != null -> "event_child"
        braveVan.onChildPictureBraveVan != null -> "child_picture"
        braveVan.onMilestoneBraveVan != null -> "milestone_child"
        else -> null
      }
      val typeForAnalytics = when {
        braveVan.onEventBraveVan != null -> "event"
        braveVan.onChildPictureBraveVan != null -> "child_picture"
        braveVan.onMilestoneBraveVan != null -> "milestone"
        else -> null
      }
      // This returns even when the bundle is null. A born child with none of the listed variants
      // therefore never reaches the starchild or unborn checks.
      return weeksPregnantBundle(child.dateOfBirth, cardType, typeForAnalytics)
    }
    // A starchild yields attributes only for event cards; any other starchild card drops to the
    // end and returns null.
    if (fragment.onStarchild != null && braveVan.onEventBraveVan != null) {
      return bundleOf("diary_card_type" to "event_starchild")
    }
    val unborn = fragment.onUnborn
    if (unborn != null) {
      val cardType = when {
        braveVan.onEventBraveVan != null -> "event_pregnancy"
        braveVan.onBellyPictureBraveVan != null -> "belly_picture"
        braveVan.onMilestoneBraveVan != null -> "milestone_pregnancy"
        braveVan.onSymptomBraveVan != null -> "symptom"
        else -> null
      }
      val typeForAnalytics = when {
        braveVan.onEventBraveVan != null -> "event"
        braveVan.onBellyPictureBraveVan != null -> "belly_picture"
        braveVan.onMilestoneBraveVan != null -> "milestone"
        braveVan.onSymptomBraveVan != null -> "symptom"
        else -> null
      }
      return dueCountdownBundle(unborn.dueDate, cardType, typeForAnalytics)
    }
  } else if (feedCard != null) {
    // Same mapping as the braveVan branch; keep the two in step.
    val fragment = feedCard.child.myChild
    val child = fragment.onChild
    if (child != null) {
      val cardType = when {
        feedCard.onEventBraveVan != null -> "event_child"
        feedCard.onChildPictureBraveVan != null -> "child_picture"
        feedCard.onMilestoneBraveVan != null -> "milestone_child"
        else -> null
      }
      val typeForAnalytics = when {
        feedCard.onEventBraveVan != null -> "event"
        feedCard.onChildPictureBraveVan != null -> "child_picture"
        feedCard.onMilestoneBraveVan != null -> "milestone"
        else -> null
      }
      return weeksPregnantBundle(child.dateOfBirth, cardType, typeForAnalytics)
    }
    if (fragment.onStarchild != null && feedCard.onEventBraveVan != null) {
      return bundleOf("diary_card_type" to "event_starchild")
    }
    val unborn = fragment.onUnborn
    if (unborn != null) {
      val cardType = when {
        feedCard.onEventBraveVan != null -> "event_pregnancy"
        feedCard.onBellyPictureBraveVan != null -> "belly_picture"
        feedCard.onMilestoneBraveVan != null -> "milestone_pregnancy"
        feedCard.onSymptomBraveVan != null -> "symptom"
        else -> null
      }
      val typeForAnalytics = when {
        feedCard.onEventBraveVan != null -> "event"
        feedCard.onBellyPictureBraveVan != null -> "belly_picture"
        feedCard.onMilestoneBraveVan != null -> "milestone"
        feedCard.onSymptomBraveVan != null -> "symptom"
        else -> null
      }
      return dueCountdownBundle(unborn.dueDate, cardType, typeForAnalytics)
    }
  }

  // Reached when neither input is given, or when the child fragment matches none of the checks
  // above.
  return null
}

/**
 * Both type strings must be present, or there is no bundle. Weeks are whole weeks from birth to
 * today, truncated: a child born 30 days ago gives 4 and "event - child - 4".
 */
private fun weeksPregnantBundle(dob: LocalDate, braveVanType: String?, typeForAnalytics: String?): Bundle? {
  if (braveVanType == null) {
    return null
  }
  if (typeForAnalytics == null) {
    return null
  }
  val now = LocalDate.now()
  val weeks = ChronoUnit.WEEKS.between(dob, now).toInt()
  val typeAndAge = "$typeForAnalytics - child - $weeks"

  return bundleOf(
    "diary_card_age_child_in_weeks" to weeks,
    "diary_card_type" to braveVanType,
    "diary_card_type_and_age_in_weeks" to typeAndAge
  )
}

private fun dueCountdownBundle(due: LocalDate, braveVanType: String?, typeForAnalytics: String?): Bundle? {
  if (braveVanType == null) {
    return null
  }
  if (typeForAnalytics == null) {
    return null
  }
  val now = LocalDate.now()
  // This is the number of days left until the due date; it is negative once that date has passed.
  val daysBetween = ChronoUnit.DAYS.between(now, due).toDouble()
  // Remaining days are rounded up to whole weeks and then subtracted from 40. With 10 days left,
  // ceil(1.43) is 2, giving week 38. Due today gives 40. At 8 days past, ceil(-1.14) is -1, giving
  // 41.
  val weeksPregnant = 40 - ceil(daysBetween / 7).toInt()
  val typeAndAge = "$typeForAnalytics - pregnancy - $weeksPregnant"

  // The pregnancy week goes under the same key as a child's age in weeks, so both kinds of card
  // report one attribute.
  return bundleOf(
    "diary_card_age_child_in_weeks" to weeksPregnant,
    "diary_card_type" to braveVanType,
    "diary_card_type_and_age_in_weeks" to typeAndAge
  )
}
