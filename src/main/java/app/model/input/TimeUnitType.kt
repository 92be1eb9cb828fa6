/*
 * Names the schema type TimeUnit and its two raw values, MONTH and WEEK.
 */
package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema type TimeUnit.
 */
object TimeUnitType {
  val type: EnumType = EnumType("TimeUnit", listOf("MONTH", "WEEK"))
}
