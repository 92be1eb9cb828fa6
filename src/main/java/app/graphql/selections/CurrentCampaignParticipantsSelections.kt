/*
 * Builds the selections for the root field currentCampaignParticipants. It passes one argument
 * taken from $input, and for the participant it requests id, email and campaignName. Unlike the
 * mutation trees beside it, no Mutated wrapper type sits between the root field and the
 * participant.
 */
package app.graphql.selections

import app.model.input.CampaignName
import app.model.input.CampaignParticipantType
import app.model.input.IdType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CurrentCampaignParticipantsSelections {
    /**
     * Holds three non-null fields, not only id: id, email and campaignName.
     */
    val idSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "email",
                type = StringType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "campaignName",
                type = CampaignName.type.notNull(),
            ).build(),
        )

    /**
     * The argument is named listCurrentCampaignParticipants but is bound to the variable input.
     * The server sees the argument name, while the operation must declare $input.
     */
    val currentCampaignParticipantsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "currentCampaignParticipants",
                type = CampaignParticipantType.type,
            ).arguments(
                listOf(
                    CompiledArgument("listCurrentCampaignParticipants", CompiledVariable("input")),
                ),
            ).selections(idSelections).build(),
        )
}
