/*
 * Builds the selections for the createCampaignParticipant mutation at object initialization. A
 * status-only list is nested under one root createCampaignParticipant field held in data. The
 * status list must exist before data is assembled because data refers to it.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.y_2
import androidx.collection.a_2
import app.model.input.MutatedCreateCampaignParticipantType
import app.model.input.MutationStatus

/** Compiled selections of the createCampaignParticipant mutation. */
object CreateCampaignParticipantMutation {

    @JvmField
    val createCampaignParticipantSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val statusType = MutationStatus.type
        createCampaignParticipantSelections = listOf(
            s_2("status", statusType, null, emptyList(), emptyList(), emptyList())
        )
        val mutationType = MutatedCreateCampaignParticipantType.type
        // Here the third string is the field name itself, "createCampaignParticipant", rather than
        // "input" as in the birth card files.
        val arguments = a_2.c(
            "createCampaignParticipant",
            a0_2.a(mutationType, "type", "createCampaignParticipant")
        )
        data = listOf(
            s_2("createCampaignParticipant", mutationType, null, emptyList(), arguments, createCampaignParticipantSelections)
        )
    }
}
