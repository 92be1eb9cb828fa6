/*
 * Holds one Apollo ObjectType for the schema type GroupEntity.
 */
package app.model.input

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type GroupEntity.
 */
object GroupEntityType {
  val type: ObjectType = ObjectType.Builder("GroupEntity").build()
}
