/*
 * Holds one shared Apollo ObjectType named RootQueryType, built with both trailing lists empty.
 */
package app.model.input

object RootQueryType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("RootQueryType", emptyList(), emptyList())
}
