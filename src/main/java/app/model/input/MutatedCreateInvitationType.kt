/*
 * Holds a single ObjectType named MutatedCreateInvitation with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateInvitationType {
  val type = ObjectType("MutatedCreateInvitation", listOf(), listOf())
}
