package app.model.input

/**
 * The name string equals the object name, Type suffix included.
 */
object RootQueryType {
  val type: T.ObjectType = T.ObjectType("RootQueryType", emptyList(), emptyList())
}
