/*
 * Shares one ObjectType named PaginatedMembers, created with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object PaginatedMembersType {
  val type = ObjectType("PaginatedMembers", listOf(), listOf())
}
