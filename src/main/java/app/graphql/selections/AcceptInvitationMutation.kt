package app.graphql.selections

import app.model.input.InvitationStatusEnum
import app.model.input.MutatedAcceptInvitationType

/**
 * Selection set for the AcceptInvitation mutation.
 */
object AcceptInvitationMutation {

    /** status */
    val statusFields: List<CompiledSelection> = listOf(
        CompiledField(to = "status", type = SchemaTypes.nonNull(InvitationStatusEnum.type)),
    )

    /** acceptInvitation(acceptInvitation: $input) { status } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "acceptInvitation",
            type = MutatedAcceptInvitationType.type,
            arguments = listOf(
                Argument("acceptInvitation", newRecord(MutatedAcceptInvitationType.type, "type", "input")),
            ),
            selections = statusFields,
        ),
    )
}
