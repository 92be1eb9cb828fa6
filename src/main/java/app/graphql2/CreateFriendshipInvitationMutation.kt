/*
 * Describes the CreateFriendshipInvitation mutation for the Apollo runtime. The constructor's
 * input is written as the $input variable, and the server runs createInvitation with it. adapter()
 * then turns the reply into Data holding the invitation's shareUrl and a status.
 */
package app.graphql2

import app.graphql.adapter5.CreateInvitationAdapter
import app.graphql.adapter7.ReferenceInputAdapter
import app.graphql.selections.CreateInvitationMutation2 as CreateFriendshipInvitationMutationSelections
import app.model.input.CreateInvitationInput
import app.model.input.InvitationStatusEnum
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateFriendshipInvitationMutation(
    val input: CreateInvitationInput
) : Mutation<CreateFriendshipInvitationMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
            .selections(CreateFriendshipInvitationMutationSelections.data)
            .build()

    /**
     * obj(false) wraps the adapter as a JSON object adapter that reads fields as they arrive,
     * without buffering the object first.
     */
    override fun adapter(): Adapter<Data> =
            CreateInvitationAdapter.obj(false)

    /**
     * The variable is named $input but is passed to the argument createInvitation, so
     * serializeVariables must write the name input, not createInvitation.
     */
    override fun document(): String = "mutation CreateFriendshipInvitation(\$input: CreateInvitationInput!) { createInvitation(createInvitation: \$input) { invitation { shareUrl } status } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        ReferenceInputAdapter.obj(false).toJson(writer, customScalarAdapters, this@CreateFriendshipInvitationMutation.input)
    }

    override fun id(): String = "68d4dff03ae4daf33982bfb8e68ce1e638500471df8bee4054920cd566c75079"

    override fun name(): String = "CreateFriendshipInvitation"

    data class Data(
        val createInvitation: CreateInvitation?
    ) : Mutation.Data

    /**
     * status is non-null and typed by InvitationStatusEnum, while invitation may be null, so a
     * reply can carry a status with no shareUrl.
     */
    data class CreateInvitation(
        val invitation: Invitation?,
        val status: InvitationStatusEnum
    )

    data class Invitation(
        val shareUrl: String
    )
}
