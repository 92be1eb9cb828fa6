package app.model.input

/**
 * The single val is created once, on first access of the object.
 */
object MutatedDeleteTopicType {
  val type: T.ObjectType = T.ObjectType("MutatedDeleteTopic", emptyList(), emptyList())
}
