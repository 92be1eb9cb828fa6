/*
 * Derives a user's current life-stage label from their children list. computePhase picks one
 * reference entry, turns its due date or birth date into weeks, and maps those weeks to a phase
 * string, while parsePhase maps such strings back to SignUpPhase. Results depend on the device's
 * current date, so the same input can give a different phase on a later day.
 */
package app.analytics2

import app.graphql.adapter4.ChildProfile
import app.graphql.adapter4.MyChildrenData
import app.model.input.SignUpPhase
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.ceil

object TrimesterPhase {

    fun computePhase(children: List<MyChildrenData.ChildEntry>, wishToConceive: Boolean): String {
        var latestChild: ChildProfile? = null
        for (appChild in children) {
            // - select the child whose child object try to match
            // - its onUnborn object will tell if pregnant
            // - its onChild objet will tell if child already started
            val newChild = appChild.myChild
            // An unborn entry outranks a born child, and an unborn reference is never replaced by
            // a born child. Among unborn entries the earliest due date wins, and among born
            // children the latest birth date wins. Entries with neither part are skipped.
            if ((latestChild == null && (newChild.onChild != null || newChild.onUnborn != null)) ||
                (latestChild?.onChild != null && newChild.onUnborn != null) ||
                (
                    latestChild?.onUnborn != null && newChild.onUnborn != null &&
                        latestChild.onUnborn.dueDate > newChild.onUnborn.dueDate
                    ) ||
                (
                    latestChild?.onChild != null && newChild.onChild != null &&
                        latestChild.onChild.dateOfBirth < newChild.onChild.dateOfBirth
                    )
            ) {
                // we select newChild as new reference only if conditions match
                latestChild = appChild.myChild
            }
        }

        val weeksPregnant: Int? = if (latestChild?.onUnborn != null) {
            val dueDate = latestChild.onUnborn.dueDate
            val today = LocalDate.now()
            // Days until the due date are divided by 7, rounded up, and subtracted from 40. With
            // 10 days left, ceil(1.43) = 2 gives 38 weeks. At 10 days past due, ceil(-1.43) = -1
            // gives 41 weeks.
            val howManyMoreDays =
                ChronoUnit.DAYS.between(today, dueDate).toDouble()
            val howManyMoreWeeks = howManyMoreDays / 7
            val weeksLeftIncludingIncompleteOnes = ceil(howManyMoreWeeks).toInt()
            40 - weeksLeftIncludingIncompleteOnes
        } else {
            null
        }
        val weeksOld = latestChild?.onChild?.dateOfBirth?.let { dateOfBirth ->
            ChronoUnit.WEEKS.between(dateOfBirth, LocalDate.now()).toInt()
        }
        // Order matters: any pregnancy wins over a born child. ttc is chosen only when there is no
        // pregnancy and either the child is 105 weeks or older or there is no child at all.
        return when {
            weeksPregnant != null && weeksPregnant < 14 -> "first_trimester"
            weeksPregnant != null && weeksPregnant < 28 -> "second_trimester"
            // Weeks reach 43, and so overdue, only from 21 days past the due date. From 15 to 20
            // days past due, the count is still 42.
            weeksPregnant != null && weeksPregnant < 43 -> "third_trimester"
            weeksPregnant != null -> "overdue"
            weeksOld != null && weeksOld < 18 -> "newborn"
            weeksOld != null && weeksOld < 53 -> "baby"
            weeksOld != null && weeksOld < 105 -> "toddler"
            wishToConceive -> "ttc"
            weeksOld != null -> "kid"
            else -> "none"
        }
    }

    /**
     * "overdue", "none" and any unknown string all map to UNKNOWN__, so not every computePhase
     * result survives a round trip.
     */
    fun parsePhase(phase: String): SignUpPhase {
        return when (phase) {
            "first_trimester" -> SignUpPhase.FIRST_TRIMESTER
            "second_trimester" -> SignUpPhase.SECOND_TRIMESTER
            "third_trimester" -> SignUpPhase.THIRD_TRIMESTER
            "ttc" -> SignUpPhase.TTC
            "baby" -> SignUpPhase.BABY
            "newborn" -> SignUpPhase.NEWBORN
            "toddler" -> SignUpPhase.TODDLER
            "kid" -> SignUpPhase.KID
            else -> SignUpPhase.UNKNOWN__
        }
    }
}
