package app.model.input

/**
 * Like CardEntityType, this uses T.M_2 instead of T.ObjectType.
 */
object BraveVanEntityType {
  val type: T.M_2 = T.M_2("BraveVanEntity")
}
