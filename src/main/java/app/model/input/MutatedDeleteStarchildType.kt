package app.model.input

/**
 * The name follows the MutatedDelete pattern: the object name minus Type.
 */
object MutatedDeleteStarchildType {
  val type: T.ObjectType = T.ObjectType("MutatedDeleteStarchild", emptyList(), emptyList())
}
