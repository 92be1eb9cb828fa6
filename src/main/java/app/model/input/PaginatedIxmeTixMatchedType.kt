/*
 * Shares one ObjectType named PaginatedIxmeTixMatched, created with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object PaginatedIxmeTixMatchedType {
  val type = ObjectType("PaginatedIxmeTixMatched", listOf(), listOf())
}
