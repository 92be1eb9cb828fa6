/*
 * Shares one ObjectType named PaginatedFriendships, created with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object PaginatedFriendshipsType {
  val type = ObjectType("PaginatedFriendships", listOf(), listOf())
}
