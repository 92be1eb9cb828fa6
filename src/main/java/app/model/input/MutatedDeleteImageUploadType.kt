/*
 * Holds one shared Apollo ObjectType named MutatedDeleteImageUpload, with both trailing lists
 * empty.
 */
package app.model.input

object MutatedDeleteImageUploadType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("MutatedDeleteImageUpload", emptyList(), emptyList())
}
