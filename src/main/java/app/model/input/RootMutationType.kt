/*
 * Holds one shared Apollo ObjectType named RootMutationType, built with both trailing lists empty.
 */
package app.model.input

object RootMutationType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("RootMutationType", emptyList(), emptyList())
}
