package app.model.input

/**
 * Descriptor for "MutatedDeleteMessage"; both lists are empty here.
 */
object MutatedDeleteMessageType {
  val type: T.ObjectType = T.ObjectType("MutatedDeleteMessage", emptyList(), emptyList())
}
