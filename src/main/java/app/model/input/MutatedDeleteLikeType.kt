/*
 * Holds one shared Apollo ObjectType named MutatedDeleteLike, built with both trailing lists
 * empty.
 */
package app.model.input

object MutatedDeleteLikeType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("MutatedDeleteLike", emptyList(), emptyList())
}
