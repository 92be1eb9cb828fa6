/*
 * Holds one shared Apollo ObjectType named RefreshToken, built with both trailing lists empty.
 */
package app.model.input

object RefreshTokenType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("RefreshToken", emptyList(), emptyList())
}
