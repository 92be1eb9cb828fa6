/*
 * Describes the DeleteTopic GraphQL mutation for the Apollo runtime. One topic id goes out as the
 * \$id variable, and only the status field of the reply is read back through the adapter into Data
 * and DeleteTopic. rootField() gives the cache the same selection to store.
 */
package app.graphql.operation

import app.api.operations.TopicDeletion
import app.graphql.adapter8.DeleteTopicAdapter
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteTopicMutation(
    val id: String
) : Mutation<DeleteTopicMutation.Data> {

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = RootMutationType.type
      )
      .selections(selections = TopicDeletion.deleteTopicField)
      .build()

  override fun adapter(): Adapter<Data> = DeleteTopicAdapter.obj(false)

  override fun document(): String = "mutation DeleteTopic(\$id: ID!) { deleteTopic(id: \$id) { status } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // The key must equal the variable name in document(), and the ID value travels as a JSON
    // string.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun id(): String = "7be5b75beb68f727f553608089cc15c1a10b867855b1e3f99fe13d3da1cbe570"

  override fun name(): String = "DeleteTopic"

  data class Data(
    val deleteTopic: DeleteTopic
  ) : Mutation.Data

  /**
   * A null status can arrive here, and the caller has to handle it.
   */
  data class DeleteTopic(
    val status: StatusType?
  )
}
