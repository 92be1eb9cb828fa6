/*
 * Puts the child union under a children field: childEntitySelections requests __typename plus a
 * FragmentSelection.fragment that is passed ChildProfileSelections_childrenUnionSelections twice,
 * together with selections, ChildEntity and the three variant names, and childrenSelections nests
 * it.
 */
@file:JvmName("ChildrenSelections")

package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.model.input.ChildEntityType
import app.model.input.StringType
import graphql.FragmentSelection

// Compiled GraphQL selection sets for the list of children.
@JvmField
val ChildrenSelections_childEntitySelections: List<y_2> =
  listOf(
    s_2("__typename", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
    FragmentSelection.fragment(
      ChildProfileSelections_childrenUnionSelections,
      "selections",
      "ChildEntity",
      listOf("Child", "Starchild", "Unborn"),
      ChildProfileSelections_childrenUnionSelections,
    ),
  )

@JvmField
val ChildrenSelections_childrenSelections: List<y_2> =
  listOf(
    s_2("children", u_2.a(u_2.b(ChildEntityType.type)), null, emptyList(), emptyList(), ChildrenSelections_childEntitySelections),
  )
