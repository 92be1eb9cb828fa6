/*
 * Holds one shared EntityType named UserEntity, built on first access.
 */
package app.model.input

import graphql.EntityType

object UserEntityType {
  val type = EntityType("UserEntity")
}
