/*
 * Holds one shared Apollo ObjectType named MutatedDeleteMessage, built with both trailing lists
 * empty.
 */
package app.model.input

object MutatedDeleteMessageType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("MutatedDeleteMessage", emptyList(), emptyList())
}
