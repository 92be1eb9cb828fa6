package app.model.input

/**
 * Only the name string differs from the other MutatedDelete descriptors.
 */
object MutatedDeleteMemberType {
  val type: T.ObjectType = T.ObjectType("MutatedDeleteMember", emptyList(), emptyList())
}
