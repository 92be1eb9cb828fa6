package app.model.input

/**
 * Built through T.M_2 with just a name, not through T.ObjectType.
 */
object CardEntityType {
  val type: T.M_2 = T.M_2("CardEntity")
}
