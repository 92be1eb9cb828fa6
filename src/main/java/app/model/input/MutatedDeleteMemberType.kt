/*
 * Holds one shared Apollo ObjectType named MutatedDeleteMember, built with both trailing lists
 * empty.
 */
package app.model.input

object MutatedDeleteMemberType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("MutatedDeleteMember", emptyList(), emptyList())
}
