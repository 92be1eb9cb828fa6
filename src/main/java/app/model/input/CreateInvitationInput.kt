/*
 * Carries an invitation id plus its InvitationType and InvitationUseType, all required.
 */
package app.model.input

data class CreateInvitationInput(
    val id: String,
    val type: InvitationType,
    val useType: InvitationUseType
)
