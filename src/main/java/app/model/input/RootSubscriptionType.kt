package app.model.input

/**
 * Keeps "Type" in its name, matching RootQueryType and RootMutationType.
 */
object RootSubscriptionType {
  val type: T.ObjectType = T.ObjectType("RootSubscriptionType", emptyList(), emptyList())
}
