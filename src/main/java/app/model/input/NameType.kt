package app.model.input

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type Name.
 */
object NameType {
  val type: ObjectType = ObjectType.Builder("Name").build()
}
