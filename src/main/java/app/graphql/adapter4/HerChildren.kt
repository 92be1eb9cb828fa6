package app.graphql.adapter4

/**
 * children is null when the response gives null or omits the field.
 */
data class HerChildren(
    val children: List<Child>?
) : T.K_2 {
    data class Child(
        val __typename: String,
        val myChild: ChildProfile
    )
}
