/*
 * Holds one shared T_2 value named "MutatedCreateCampaignParticipant", with both lists empty.
 */
package app.model.input

import T.T_2

object MutatedCreateCampaignParticipantType {
    val type = T_2(
        "MutatedCreateCampaignParticipant",
        listOf(),
        listOf()
    )
}
