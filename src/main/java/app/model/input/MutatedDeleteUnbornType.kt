package app.model.input

/**
 * The name string is exact-case, and the two lists after it are empty.
 */
object MutatedDeleteUnbornType {
  val type: T.ObjectType = T.ObjectType("MutatedDeleteUnborn", emptyList(), emptyList())
}
