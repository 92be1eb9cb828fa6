/*
 * Holds one shared Apollo ObjectType named MutatedDeleteUnborn, built with both trailing lists
 * empty.
 */
package app.model.input

object MutatedDeleteUnbornType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("MutatedDeleteUnborn", emptyList(), emptyList())
}
