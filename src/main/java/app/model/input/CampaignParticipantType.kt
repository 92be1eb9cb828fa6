/*
 * Holds a T.T_2 named "CampaignParticipant", built from two empty lists.
 */
package app.model.input

object CampaignParticipantType {
    val type = T.T_2(
            "CampaignParticipant",
            listOf(

            ),
            listOf(

            )
    )
}
