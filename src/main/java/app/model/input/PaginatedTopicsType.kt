/*
 * Shares one ObjectType named PaginatedTopics, created with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object PaginatedTopicsType {
  val type = ObjectType("PaginatedTopics", listOf(), listOf())
}
