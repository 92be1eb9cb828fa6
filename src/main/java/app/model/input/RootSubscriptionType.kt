/*
 * Holds one shared Apollo ObjectType named RootSubscriptionType, built with both trailing lists
 * empty.
 */
package app.model.input

object RootSubscriptionType {
  val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType("RootSubscriptionType", emptyList(), emptyList())
}
