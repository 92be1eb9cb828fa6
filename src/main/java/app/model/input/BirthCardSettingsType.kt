/*
 * Holds one Apollo ObjectType for BirthCardSettings, built at first access.
 */
package app.model.input

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type BirthCardSettings.
 */
object BirthCardSettingsType {
  val type: ObjectType = ObjectType.Builder("BirthCardSettings").build()
}
