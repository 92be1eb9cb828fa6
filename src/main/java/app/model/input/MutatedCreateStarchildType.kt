/*
 * Holds a single ObjectType named MutatedCreateStarchild with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateStarchildType {
  val type = ObjectType("MutatedCreateStarchild", listOf(), listOf())
}
