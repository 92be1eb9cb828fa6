/*
 * Shares one ObjectType named PaginatedLikes, created with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object PaginatedLikesType {
  val type = ObjectType("PaginatedLikes", listOf(), listOf())
}
