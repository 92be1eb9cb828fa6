/*
 * Holds a single ObjectType named MutatedCreateUnborn with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateUnbornType {
  val type = ObjectType("MutatedCreateUnborn", listOf(), listOf())
}
