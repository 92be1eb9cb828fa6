/*
 * Holds a single ObjectType named MutatedCreateMessage with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateMessageType {
  val type = ObjectType("MutatedCreateMessage", listOf(), listOf())
}
