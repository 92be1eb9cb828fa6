/*
 * Shapes the userSettings query as compiled selections, using no arguments or variables. Its
 * top-level field is marked notNull, so the schema type says userSettings is never null, and the
 * fragment's possibleTypes list only UserSettings.
 */
package app.graphql.selections

import app.feed.card.NotificationSettingsSelections_notificationSelections
import app.model.input.StringType
import app.model.input.UserSettingsType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection for userSettings, whose fields come from NotificationSettingsSelections_notificationSelections through a
 * UserSettings fragment.
 */
public object UserSettingsQuery {
  public val selections: List<CompiledSelection>

  public val userSettings: List<CompiledSelection>

  init {
    // __typename is selected alongside the fragment so that the fragment's fields apply only when
    // the returned type is UserSettings.
    selections = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = StringType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "UserSettings",
          possibleTypes = listOf("UserSettings"),
        ).selections(NotificationSettingsSelections_notificationSelections)
          .build()
      )

    // Assigned after selections, which it embeds.
    userSettings = listOf(
      CompiledField.Builder(
        name = "userSettings",
        type = UserSettingsType.type.notNull(),
      ).selections(selections)
        .build()
    )
  }
}
