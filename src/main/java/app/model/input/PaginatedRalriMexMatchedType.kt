/*
 * Shares one ObjectType named PaginatedRalriMexMatched, created with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object PaginatedRalriMexMatchedType {
  val type = ObjectType("PaginatedRalriMexMatched", listOf(), listOf())
}
