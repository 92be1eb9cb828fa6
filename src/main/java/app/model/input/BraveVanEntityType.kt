package app.model.input

/**
 * Like CardEntityType, this uses T.M_2 instead of com.apollographql.apollo3.api.ObjectType.
 */
object BraveVanEntityType {
  val type: T.M_2 = T.M_2("BraveVanEntity")
}
