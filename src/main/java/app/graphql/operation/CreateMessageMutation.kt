/*
 * Describes the createMessage GraphQL mutation for the Apollo runtime. The client sends the query
 * text from document() along with the input variable written by serializeVariables. The adapter
 * then reads the JSON reply into the nested Data, CreateMessage and Message classes. rootField()
 * gives the normalized cache the selection set to use when it stores the result.
 */
package app.graphql.operation

import app.api.operations.MessageFields
import app.chat.message.MessageFull
import app.graphql.adapter8.CreateMessageAdapter
import app.graphql.adapter7.PostInputAdapter
import app.model.input.CreateMessageInput
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two mutations with equal input compare equal.
 */
data class CreateMessageMutation(
    val input: CreateMessageInput
) : Mutation<CreateMessageMutation.Data> {

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = RootMutationType.type
      )
      .selections(selections = MessageFields.createMessageField)
      .build()

  override fun adapter(): Adapter<Data> = CreateMessageAdapter.obj(false)

  /**
   * The query asks for the new message through the MessageFull fragment, and every fragment that
   * it reaches is defined after it, because GraphQL requires each spread fragment to be defined in
   * the same document.
   */
  override fun document(): String = "mutation createMessage(\$input: CreateMessageInput!) { createMessage(createMessage: \$input) { message { __typename ...MessageFull } } }  fragment ImageFull on Image { id file(version: SMALL) width height status }  fragment MessagePartial on Message { id insertedAt images { __typename ...ImageFull } content }  fragment UserPartial on UserEntity { id username }  fragment UserFull on UserEntity { __typename ...UserPartial avatar(version: SMALL) badge }  fragment MessagePartialDeleted on DeletedMessage { id insertedAt user { __typename ...UserPartial } }  fragment MessageFull on Message { __typename ...MessagePartial user { __typename ...UserFull ... on CurrentUser { id } } replyTo { __typename ...MessagePartial ...MessagePartialDeleted ... on Message { user { __typename ...UserPartial } } } like { id } likeCount }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The key must match the \$input variable declared in document(), because the server rejects a
    // request that leaves a required non-null variable unset.
    writer.name("input")
    PostInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = "c62a0ed04e72fa631611b18e23c90508955873dbb47f1fc0dfd9efeb862b1a7e"

  override fun name(): String = "createMessage"

  data class Data(
    val createMessage: CreateMessage
  ) : Mutation.Data

  /**
   * message is nullable, so a reply can carry no message and callers must handle that.
   */
  data class CreateMessage(
    val message: Message?
  )

  data class Message(
    val __typename: String,
    val messageFull: MessageFull
  )
}
