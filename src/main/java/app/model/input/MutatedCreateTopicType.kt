/*
 * Holds a single ObjectType named MutatedCreateTopic with two empty lists.
 */
package app.model.input

import graphql.ObjectType

object MutatedCreateTopicType {
  val type = ObjectType("MutatedCreateTopic", listOf(), listOf())
}
