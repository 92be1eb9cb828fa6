package app.model.input

/**
 * The name is the object name minus Type, and both lists stay empty.
 */
object MutatedDeleteLikeType {
  val type: T.ObjectType = T.ObjectType("MutatedDeleteLike", emptyList(), emptyList())
}
