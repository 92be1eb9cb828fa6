/*
 * Describes the LikeFriendCard GraphQL mutation. The caller supplies a CreateLikeInput,
 * serializeVariables writes it under the input variable, the server runs createLike, and
 * CreateLikeAdapter reads the reply into Data, CreateLike and Like.
 */
package graphql.operations

import T.P_2
import T.s_2
import app.graphql.adapter.CreateLikeAdapter
import app.graphql.adapter7.LikeInputAdapter
import app.model.input.CreateLikeInput
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.selections.LikeSelections
import java.time.ZonedDateTime

data class LikeFriendCardMutation(
  val input: CreateLikeInput,
) : P_2<LikeFriendCardMutation.Data> {
  override fun id(): String = "a917b3f8e4428035cddfb126a2a5572987c95b0e3b4f38155e57dc003264c413"

  override fun name(): String = "LikeFriendCard"

  /**
   * The ${'$'} writes a literal dollar sign so Kotlin does not read $input as string
   * interpolation. The variable name input here must match the key that serializeVariables writes.
   */
  override fun c(): String =
      "mutation LikeFriendCard(${'$'}input: CreateLikeInput!) { createLike(createLike: ${'$'}input) { like { id insertedAt } } }"

  override fun a(): s_2 = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        LikeSelections.createLikeFields
    )

  override fun adapter(): ObjectAdapter<Data> = CreateLikeAdapter.obj()

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The key is written before the value because JsonWriter attaches each value to the name
    // written just before it.
    writer.name("input")
    LikeInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  data class Data(
    val createLike: CreateLike?,
  ) : P_2.a_2

  data class CreateLike(
    val like: Like?,
  )

  data class Like(
    val id: String,
    val insertedAt: ZonedDateTime,
  )
}
