/*
 * Describes the removePartner field as an Apollo compiled selection with no arguments, reading
 * back one status field.
 */
package app.graphql.selections

import app.model.input.MutatedRemovePartnerType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object RemovePartnerSelections {
    /**
     * Neither status nor its parent field is wrapped in notNull, so both may be null in a
     * response.
     */
    val statusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
            type = StatusType.type,
        ).build()
    )

    val removePartnerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removePartner",
            type = MutatedRemovePartnerType.type,
        ).selections(statusSelections).build()
    )
}
