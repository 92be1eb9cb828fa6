/*
 * Exposes one ObjectType named Invitation, built with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object InvitationObjectType {
  val type = ObjectType("Invitation", listOf(), listOf())
}
