/*
 * Holds a single ObjectType named MutatedCreateLike with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateLikeType {
  val type = ObjectType("MutatedCreateLike", listOf(), listOf())
}
