/*
 * Describes the DeleteMessage GraphQL mutation. It sends one message id as the \$id variable and
 * reads back only the status of the deletion. The adapter maps the JSON reply into Data and
 * DeleteMessage, and rootField() supplies the selection that the normalized cache uses to store
 * it.
 */
package app.graphql.operation

import app.api.operations.MessageDeletion
import app.graphql.adapter8.DeleteMessageAdapter
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteMessageMutation(
    val id: String
) : Mutation<DeleteMessageMutation.Data> {

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = RootMutationType.type
      )
      .selections(selections = MessageDeletion.deleteMessageField)
      .build()

  override fun adapter(): Adapter<Data> = DeleteMessageAdapter.obj(false)

  override fun document(): String = "mutation DeleteMessage(\$id: ID!) { deleteMessage(id: \$id) { status } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The id is written as a plain string, which is how the GraphQL ID type travels in JSON.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun id(): String = "85946d28a2645068860c37a3a9368753c10792b3113c620aa0a4e405f97e6e9e"

  override fun name(): String = "DeleteMessage"

  data class Data(
    val deleteMessage: DeleteMessage
  ) : Mutation.Data

  /**
   * status is nullable, so callers must handle a reply without a status.
   */
  data class DeleteMessage(
    val status: StatusType?
  )
}
