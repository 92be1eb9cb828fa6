package app.graphql.adapter4

/**
 * children is null when the response field is null. Each Child pairs its __typename with a
 * ChildProfile read from the same object.
 */
data class MyChildren(
  val children: List<Child>?,
) : CompositeType {
  data class Child(
    val __typename: String,
    val myChild: ChildProfile,
  )
}
