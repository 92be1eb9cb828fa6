package app.model.input

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type TimeUnit.
 */
object TimeUnitType {
  val type: ObjectType = ObjectType.Builder("TimeUnit").build()
}
