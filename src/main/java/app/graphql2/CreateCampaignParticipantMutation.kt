/*
 * Describes the CreateCampaignParticipant GraphQL mutation. The constructor holds its one required
 * input, and serializeVariables writes it under the variable name used in the document from c().
 * adapter() turns the response into Data, nested as Data, then CreateCampaignParticipant, then a
 * nullable status, matching the single field the document selects. a() pairs the mutation root
 * type with the selections for that same field.
 */
package app.graphql2

import app.graphql.adapter5.CreateCampaignParticipantAdapter
import app.graphql.adapter7.CampaignNameInputAdapter
import app.model.input.CreateCampaignParticipantInput
import app.model.input.MutationStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The input is non-null because the document declares the variable as
 * CreateCampaignParticipantInput!, so a mutation can't be built without it.
 */
data class CreateCampaignParticipantMutation(
    val createCampaignParticipant: CreateCampaignParticipantInput
) : T.P_2<CreateCampaignParticipantMutation.Data> {
    data class Data(
        val createCampaignParticipant: CreateCampaignParticipant?
    ) : T.P_2.a_2

    data class CreateCampaignParticipant(
        val status: MutationStatus?
    )

    override fun id(): String = "118fdd906d1af9aace7089b39866014786c48c6ff45a3a13383b6283024abb01"

    // Operation document sent to the server
    override fun c(): String =
        "mutation CreateCampaignParticipant(\$createCampaignParticipant: CreateCampaignParticipantInput!) { createCampaignParticipant(createCampaignParticipant: \$createCampaignParticipant) { status } }"

    override fun name(): String = "CreateCampaignParticipant"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must stay equal to $createCampaignParticipant in c(), and it is written before
        // the value, as the JSON writer expects a name ahead of each value.
        writer.name("createCampaignParticipant")
        CampaignNameInputAdapter.obj().toJson(writer, customScalarAdapters, this.createCampaignParticipant)
    }

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        CreateCampaignParticipantAdapter.obj()

    // Root field with the operation's selections
    override fun a(): T.s_2 = T.s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        app.graphql.selections.CreateCampaignParticipantMutation.data
    )
}
