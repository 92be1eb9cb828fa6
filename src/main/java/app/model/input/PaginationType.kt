/*
 * Shares one ObjectType named Pagination, created with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object PaginationType {
  val type = ObjectType("Pagination", listOf(), listOf())
}
