/*
 * Holds a single ObjectType named MutatedCreateTopicFlag with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateTopicFlagType {
  val type = ObjectType("MutatedCreateTopicFlag", listOf(), listOf())
}
