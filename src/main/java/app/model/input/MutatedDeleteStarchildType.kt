/*
 * Holds one shared Apollo ObjectType named MutatedDeleteStarchild, built with both trailing lists
 * empty.
 */
package app.model.input

object MutatedDeleteStarchildType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("MutatedDeleteStarchild", emptyList(), emptyList())
}
