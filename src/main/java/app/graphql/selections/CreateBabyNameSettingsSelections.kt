/*
 * Describes the createBabyNameSettings field as an Apollo compiled selection that passes no
 * arguments and reads back one status field.
 */
package app.graphql.selections

import app.model.input.MutatedCreateBabyNameSettingsType
import app.model.input.MutationStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object CreateBabyNameSettingsSelections {
    /**
     * status is not wrapped in notNull here, so a response may carry null for it.
     */
    val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = MutationStatus.type,
        ).build()
    )

    val createBabyNameSettingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createBabyNameSettings",
            type = MutatedCreateBabyNameSettingsType.type,
        ).selections(statusSelections).build()
    )
}
