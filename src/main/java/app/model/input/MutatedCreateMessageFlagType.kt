/*
 * Holds a single ObjectType named MutatedCreateMessageFlag with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateMessageFlagType {
  val type = ObjectType("MutatedCreateMessageFlag", listOf(), listOf())
}
