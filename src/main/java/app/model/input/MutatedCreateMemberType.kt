/*
 * Holds a single ObjectType named MutatedCreateMember with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateMemberType {
  val type = ObjectType("MutatedCreateMember", listOf(), listOf())
}
