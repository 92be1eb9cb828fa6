/*
 * Shares one ObjectType named PaginatedIxmeTix, created with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object PaginatedIxmeTixType {
  val type = ObjectType("PaginatedIxmeTix", listOf(), listOf())
}
