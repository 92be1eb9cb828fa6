/*
 * Describes the deleteUnborn GraphQL mutation: one ID goes in, and only the status comes back. The
 * selections object has the same simple name, DeleteUnbornMutation, as this class, so it is
 * imported under an alias to avoid the clash inside rootField().
 */
package app.graphql2

import app.graphql.adapter5.DeleteUnbornAdapter
import app.graphql.selections.DeleteUnbornMutation as DeleteUnbornMutationSelections
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteUnbornMutation(
  val id: String,
): Mutation<DeleteUnbornMutation.Data> {
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootMutationType.type)
        .selections(DeleteUnbornMutationSelections.deleteUnborn)
        .build()

  /**
   * obj(false) wraps DeleteUnbornAdapter as an unbuffered object adapter, so the reply's fields
   * are read in the order they arrive.
   */
  override fun adapter(): Adapter<Data> = DeleteUnbornAdapter.obj(false)

  override fun document(): String =
      "mutation DeleteUnborn(\$id: ID!) { deleteUnborn(id: \$id) { status } }"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun id(): String = "584631e0d7a0409c9a5701674b988d94617e1ee26f12b99db905efd03b221a0b"

  override fun name(): String = "DeleteUnborn"

  data class Data(
    val deleteUnborn: DeleteUnborn?,
  ): Mutation.Data

  /**
   * Only status is selected, and it is nullable, so a reply without a status value parses as null.
   */
  data class DeleteUnborn(
    val status: StatusType?,
  )
}
