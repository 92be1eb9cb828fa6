/*
 * Describes the DislikeMessage GraphQL mutation, which removes a like through the server's
 * deleteLike field. Only the liked message's id is sent. The adapter reads the returned status
 * into Data and DeleteLike, and rootField() hands the cache the matching selection.
 */
package app.graphql.operation

import app.api.operations.MessageLikeRemoval
import app.graphql.adapter8.DeleteLikeAdapter
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DislikeMessageMutation(
    val id: String
) : Mutation<DislikeMessageMutation.Data> {

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = RootMutationType.type
      )
      .selections(selections = MessageLikeRemoval.deleteLikeField)
      .build()

  override fun adapter(): Adapter<Data> = DeleteLikeAdapter.obj(false)

  /**
   * The raw string needs ${'$'} to emit a literal dollar sign. likeOnType is fixed to MESSAGE in
   * the query text, so this operation removes likes on messages only.
   */
  override fun document(): String = """mutation DislikeMessage(${'$'}id: ID!) { deleteLike(deleteLike: { likeOnId: ${'$'}id likeOnType: MESSAGE } ) { status } }"""

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("id")
    // The id is written as a JSON string under the name id, matching the one variable that the
    // query declares.
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun id(): String = "d320de196067128dc776d9a603d84d82e2402c534758c644f1e8cca18d49cfb1"

  override fun name(): String = "DislikeMessage"

  data class Data(
    val deleteLike: DeleteLike
  ) : Mutation.Data

  data class DeleteLike(
    val status: StatusType?
  )
}
