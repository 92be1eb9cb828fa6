/*
 * Combines a LocalDate, an id and a ZonedDateTime; equality and hashing use all three.
 */
package app.model.input

import java.time.LocalDate
import java.time.ZonedDateTime

data class DiaryCardsCursor(val dateAt: LocalDate, val id: String, val insertedAt: ZonedDateTime)
