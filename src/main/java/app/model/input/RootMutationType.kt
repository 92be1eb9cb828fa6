package app.model.input

/**
 * Unlike most descriptors here, the name keeps its Type suffix.
 */
object RootMutationType {
  val type: T.ObjectType = T.ObjectType("RootMutationType", emptyList(), emptyList())
}
