package app.model.input

import graphql.ObjectType

/**
 * Exposes one ObjectType named Image, built with two empty lists.
 */
object ImageType {
  val type = ObjectType("Image", listOf(), listOf())
}
