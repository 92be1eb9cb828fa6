/*
 * Holds one shared Apollo ObjectType named MutatedDeleteTopic, built with both trailing lists
 * empty.
 */
package app.model.input

object MutatedDeleteTopicType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("MutatedDeleteTopic", emptyList(), emptyList())
}
