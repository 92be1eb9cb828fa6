/*
 * Holds a single ObjectType named MutatedCreatePollAnswer with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreatePollAnswerType {
  val type = ObjectType("MutatedCreatePollAnswer", listOf(), listOf())
}
