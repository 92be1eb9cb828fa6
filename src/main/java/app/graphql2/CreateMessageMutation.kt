/*
 * Describes the CreateMessage mutation for the Apollo runtime. The CreateMessageInput is sent as
 * $createMessage. The created message comes back through adapter() as Data, with its fields held
 * in the Message fragment type.
 */
package app.graphql2

import app.graphql.adapter4.Message as MessageFragment
import app.graphql.adapter5.CreateMessageAdapter
import app.graphql.adapter7.PostInputAdapter
import app.graphql.selections.CreateMessageMutation as CreateMessageMutationSelections
import app.model.input.CreateMessageInput
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateMessageMutation(
    val createMessage: CreateMessageInput
) : Mutation<CreateMessageMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
            .selections(CreateMessageMutationSelections.data)
            .build()

    override fun adapter(): Adapter<Data> = CreateMessageAdapter.obj(false)

    /**
     * Three fragment definitions travel in this string: Message spreads Reply and DeletedReply
     * under replyTo, so removing either one would fail server validation. __typename is selected
     * on message, replyTo and user so the response can be matched to the type conditions, such as
     * Message versus DeletedMessage for a reply, or CurrentUser for the inline id selection.
     */
    override fun document(): String = "mutation CreateMessage(\$createMessage: CreateMessageInput!) { createMessage(createMessage: \$createMessage) { message { __typename ...Message } } }  fragment Reply on Message { id content insertedAt images { id file(version: SMALL) status } user { id username } }  fragment DeletedReply on DeletedMessage { insertedAt user { id username } }  fragment Message on Message { id content topic { id } like { id } likeCount insertedAt user { __typename id avatar(version: SMALL) username badge ... on CurrentUser { id } } images { id file(version: SMALL) status } replyTo { __typename ...Reply ...DeletedReply } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("createMessage")
        PostInputAdapter.obj(false).toJson(writer, customScalarAdapters, this@CreateMessageMutation.createMessage)
    }

    override fun id(): String = "efc1b555e95e5394b5ba4050f258cd53f4e509c4909336412485ce03cf93eac6"

    override fun name(): String = "CreateMessage"

    data class Data(
        val createMessage: CreateMessage?
    ) : Mutation.Data

    data class CreateMessage(
        val message: Message?
    )

    /**
     * message holds the fields of the Message fragment, and __typename is read from the same
     * response object.
     */
    data class Message(
        val __typename: String,
        val message: MessageFragment
    )
}
