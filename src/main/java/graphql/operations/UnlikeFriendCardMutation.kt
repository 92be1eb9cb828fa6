/*
 * Describes the UnlikeFriendCard GraphQL mutation, built the same way as LikeFriendCardMutation. A
 * DeleteLikeInput is written under the input variable, the server runs deleteLike, and
 * DeleteLikeAdapter reads back only a status.
 */
package graphql.operations

import T.P_2
import T.s_2
import app.graphql.adapter.DeleteLikeAdapter
import app.graphql.adapter7.LikeInputAdapter2
import app.model.input.DeleteLikeInput
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.selections.DeleteLikeSelections

data class UnlikeFriendCardMutation(
  val input: DeleteLikeInput,
) : P_2<UnlikeFriendCardMutation.Data> {
  override fun id(): String = "4ca2a6f6edc16ac75cb15d90dcf9d358d5a208756ba24f9b1457f65e0856775f"

  override fun name(): String = "UnlikeFriendCard"

  /**
   * Unlike the like mutation, this selection returns no like object, only a status, so an unlike
   * gives the client no identifier back.
   */
  override fun c(): String =
      "mutation UnlikeFriendCard(${'$'}input: DeleteLikeInput!) { deleteLike(deleteLike: ${'$'}input) { status } }"

  override fun a(): s_2 = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        DeleteLikeSelections.deleteLikeFields
    )

  override fun adapter(): ObjectAdapter<Data> = DeleteLikeAdapter.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("input")
    LikeInputAdapter2.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * deleteLike and its status are both nullable, so a reply without them still parses into Data.
   */
  data class Data(
    val deleteLike: DeleteLike?,
  ) : P_2.a_2

  data class DeleteLike(
    val status: StatusType?,
  )
}
