/*
 * Shares one ObjectType named PaginatedGroups, created with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object PaginatedGroupsType {
  val type = ObjectType("PaginatedGroups", listOf(), listOf())
}
