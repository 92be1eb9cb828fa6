/*
 * Builds the selections for updateUserSettings. Unlike the plain field lists elsewhere,
 * userSettings is selected through __typename plus an inline fragment on UserSettings. The
 * fragment's fields come from the shared list
 * NotificationSettingsSelections_notificationSelections, so changing that list changes this reply
 * too.
 */
package app.graphql.selections

import app.feed.card.NotificationSettingsSelections_notificationSelections
import app.model.input.MutatedUpdateUserSettingsOperation
import app.model.input.StringType
import app.model.input.UserSettingsType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateUserSettingsSelections {
    /**
     * __typename is requested so the runtime can see the object's type. The fragment's selections
     * apply only when that type is UserSettings, the one entry in possibleTypes.
     */
    val typenameSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringType.type.notNull(),
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "UserSettings",
                possibleTypes = listOf("UserSettings"),
            ).selections(NotificationSettingsSelections_notificationSelections).build(),
        )

    /**
     * userSettings is marked notNull in the compiled tree.
     */
    val userSettingsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "userSettings",
                type = UserSettingsType.type.notNull(),
            ).selections(typenameSelections).build(),
        )

    /**
     * The root field is also notNull, unlike the nullable root fields in the other mutation trees,
     * and its argument updateUserSettings is bound to $input.
     */
    val updateUserSettingsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "updateUserSettings",
                type = MutatedUpdateUserSettingsOperation.type.notNull(),
            ).arguments(
                listOf(
                    CompiledArgument("updateUserSettings", CompiledVariable("input")),
                ),
            ).selections(userSettingsSelections).build(),
        )
}
