/*
 * Exposes one ObjectType named ImageUpload, built with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object ImageUploadType {
  val type = ObjectType("ImageUpload", listOf(), listOf())
}
