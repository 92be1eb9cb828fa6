package app.model.input

/**
 * The name string drops the Type suffix, and both lists are left empty.
 */
object MutatedDeleteImageUploadType {
  val type: T.ObjectType = T.ObjectType("MutatedDeleteImageUpload", emptyList(), emptyList())
}
