/*
 * Shapes the myMiscarriage query as compiled selections; it takes no variables. The nullable
 * result reads __typename, a nullable image and, through a GroupEntity fragment,
 * GroupSelections_groupSelections.
 */
package app.graphql.selections

import app.feed.card.GroupSelections_groupSelections
import app.model.input.MiscarriageType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object MyMiscarriageQuery {
  public val selections: List<CompiledSelection>

  public val myMiscarriage: List<CompiledSelection>

  init {
    // image is requested with the literal version SMALL rather than a variable. The fragment's
    // fields apply when __typename is one of its six possible types, and Miscarriage is among
    // them.
    selections = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
          name = "image",
          type = StringType.type,
        ).arguments(listOf(CompiledArgument("version", "SMALL")))
          .build(),
        CompiledFragment.Builder(
          typeCondition = "GroupEntity",
          possibleTypes = listOf("BirthClub", "ButterflyGarden", "Category", "Miscarriage", "SimpleGroup",
              "WishToConceiveClub"),
        ).selections(GroupSelections_groupSelections)
          .build()
      )

    myMiscarriage = listOf(
      CompiledField.Builder(
        name = "myMiscarriage",
        type = MiscarriageType.type,
      ).selections(selections)
        .build()
    )
  }
}
