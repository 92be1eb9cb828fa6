/*
 * Holds a nullable children list, with each entry carrying a __typename and a ChildProfile.
 */
package app.graphql.adapter4

import app.graphql.CompositeType

data class MyChildrenData(
  val children: List<ChildEntry>?,
) : CompositeType {
  data class ChildEntry(
    val __typename: String,
    val myChild: ChildProfile,
  )
}
