/*
 * Builds the group fields id, member, memberCount and name, where member nests memberIdSelections
 * so that only the member's id is fetched.
 */
@file:JvmName("GroupSelections")

package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.MemberType
import app.model.input.StringType

// Compiled GraphQL selection sets for a group and its membership.
@JvmField
val GroupSelections_memberIdSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
  )

/**
 * memberIdSelections must stay above this list, since top-level properties initialize in
 * declaration order.
 */
@JvmField
val GroupSelections_groupSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("member", MemberType.type, null, emptyList(), emptyList(), GroupSelections_memberIdSelections),
    s_2("memberCount", u_2.b(IntType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("name", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
  )
