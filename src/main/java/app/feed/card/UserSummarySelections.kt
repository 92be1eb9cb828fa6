@file:JvmName("UserSummarySelections")

package app.feed.card

import T.s_2
import T.u_2
import T.y_2
import app.model.input.IdType
import app.model.input.StringType

// Compiled GraphQL selection set for a user's display name.
@JvmField
val UserSummarySelections_userNameSelections: List<y_2> =
  listOf(
    s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList()),
    s_2("displayName", u_2.b(StringType.type), null, emptyList(), emptyList(), emptyList()),
  )
