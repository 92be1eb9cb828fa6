/*
 * Holds one shared EntityType named BirthCardSettingsEntity, built on first access.
 */
package app.model.input

import graphql.EntityType

object BirthCardSettingsEntityType {
  val type = EntityType("BirthCardSettingsEntity")
}
