/*
 * Builds Apollo compiled selections for the createFollower mutation. The createFollower field
 * takes one argument bound to the createFollower variable and selects follower. The follower field
 * selects __typename plus the shared MessageNotificationSelections_chatSelections through a
 * Follower fragment. The init block assigns the lists innermost first, because each outer field
 * embeds the list assigned just before it.
 */
package app.graphql.selections

import app.feed.card.MessageNotificationSelections_chatSelections
import app.model.input.FollowerType
import app.model.input.MutatedCreateFollowerOperation
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object CreateFollowerMutation {
  public val selections: List<CompiledSelection>

  public val follower: List<CompiledSelection>

  public val createFollower: List<CompiledSelection>

  init {
    // __typename is read so that the Follower fragment's fields apply only when the returned type
    // is among its possibleTypes.
    selections = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "Follower",
          possibleTypes = listOf("Follower"),
        ).selections(MessageNotificationSelections_chatSelections)
          .build()
      )

    follower = listOf(
      CompiledField.Builder(
        name = "follower",
        type = FollowerType.type,
      ).selections(selections)
        .build()
    )

    createFollower = listOf(
      CompiledField.Builder(
        name = "createFollower",
        type = MutatedCreateFollowerOperation.type,
      ).arguments(listOf(CompiledArgument("createFollower", CompiledVariable("createFollower"))))
        .selections(follower)
        .build()
    )
  }
}
