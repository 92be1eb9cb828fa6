/*
 * Builds Apollo compiled selections for the ignoreFriendshipRequest mutation. The mutation field
 * takes an argument named ignoreFriendshipRequest, filled from the input variable, and selects a
 * nullable friendship whose non-null id and status are read. Lists are assigned innermost first:
 * friendshipFields, then friendship embedding it, then the mutation field embedding friendship.
 */
package app.graphql.selections

import app.model.input.FriendshipStatus
import app.model.input.FriendshipType
import app.model.input.IdType
import app.model.input.MutatedFriendshipType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object IgnoreFriendshipRequestMutation {
  public val friendshipFields: List<CompiledSelection>

  public val friendship: List<CompiledSelection>

  public val ignoreFriendshipRequest: List<CompiledSelection>

  init {
    // Capacity 2 is a size hint matching the two fields added, and both fields are notNull.
    friendshipFields = buildList<CompiledSelection>(2) {
        add(CompiledField.Builder(
          name = "id",
          type = IdType.type.notNull(),
        ).build())
        add(CompiledField.Builder(
          name = "status",
          type = FriendshipStatus.type.notNull(),
        ).build())
      }

    friendship = listOf(
      CompiledField.Builder(
        name = "friendship",
        type = FriendshipType.type,
      ).selections(friendshipFields)
        .build()
    )

    ignoreFriendshipRequest = listOf(
      CompiledField.Builder(
        name = "ignoreFriendshipRequest",
        type = MutatedFriendshipType.type,
      ).arguments(listOf(CompiledArgument("ignoreFriendshipRequest", CompiledVariable("input"))))
        .selections(friendship)
        .build()
    )
  }
}
