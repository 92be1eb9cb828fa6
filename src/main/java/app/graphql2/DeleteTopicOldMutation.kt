/*
 * Describes a mutation with the operation name DeleteTopicOld that calls the server's deleteTopic
 * field with one ID and selects only status. serializeVariables writes the ID before sending, and
 * DeleteTopicAdapter reads the reply into Data, where both the deleteTopic object and its status
 * can be null.
 */
package app.graphql2

import app.graphql.adapter5.DeleteTopicAdapter
import app.graphql.selections.DeleteTopicMutation
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteTopicOldMutation(
  val id: String,
): Mutation<DeleteTopicOldMutation.Data> {
  /**
   * Roots the selection tree at a field named data of the root mutation type; the field list
   * itself comes from DeleteTopicMutation.deleteTopic.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootMutationType.type)
        .selections(DeleteTopicMutation.deleteTopic)
        .build()

  override fun adapter(): Adapter<Data> = DeleteTopicAdapter.obj(false)

  override fun document(): String =
      "mutation DeleteTopicOld(\$id: ID!) { deleteTopic(id: \$id) { status } }"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun id(): String = "330da7bc3a0e882cdeba76dfb2c8e50f7c53f011e63cbf8f0da253c2e9925dfa"

  override fun name(): String = "DeleteTopicOld"

  data class Data(
    val deleteTopic: DeleteTopic?,
  ): Mutation.Data

  data class DeleteTopic(
    val status: StatusType?,
  )
}
