/*
 * Holds a nullable list of children, each pairing a type name with a ChildProfile.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Fragment

data class HerChildren(
    val children: List<Child>?
) : Fragment.Data {
    data class Child(
        val __typename: String,
        val myChild: ChildProfile
    )
}
