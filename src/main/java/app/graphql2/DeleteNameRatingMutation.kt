/*
 * Describes a GraphQL mutation that deletes a baby-name rating and reads back only its status. The
 * Apollo runtime sends document() with the variables written by serializeVariables, then parses
 * the JSON reply through adapter() into Data, whose nested DeleteBabyNameRating holds a non-null
 * PollStatus.
 */
package app.graphql2

import app.graphql.adapter5.DeleteBabyNameRatingAdapter
import app.graphql.adapter7.BabyNameIdInputAdapter
import app.graphql.selections.DeleteBabyNameRatingMutation
import app.model.input.DeleteBabyNameRatingInput
import app.model.input.PollStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteNameRatingMutation(
  val input: DeleteBabyNameRatingInput,
): Mutation<DeleteNameRatingMutation.Data> {
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", RootMutationType.type)
        .selections(DeleteBabyNameRatingMutation.deleteBabyNameRating)
        .build()

  override fun adapter(): Adapter<Data> = DeleteBabyNameRatingAdapter.obj(false)

  override fun document(): String =
      "mutation DeleteNameRating(\$input: DeleteBabyNameRatingInput!) { deleteBabyNameRating(deleteBabyNameRating: \$input) { status } }"

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The key must equal the $input variable in document(), or the server has nothing to bind; the
    // value after it is the input object as BabyNameIdInputAdapter writes it.
    writer.name("input")
    BabyNameIdInputAdapter.obj(false).toJson(writer,
        customScalarAdapters, input)
  }

  override fun id(): String = "13beca601eb74af9f3191b0d414b0a40a08066ad5664d7da499d6c7a411f8a18"

  override fun name(): String = "DeleteNameRating"

  /**
   * deleteBabyNameRating is nullable, so a reply with null for that field still parses, and
   * callers must check for null before reading status.
   */
  data class Data(
    val deleteBabyNameRating: DeleteBabyNameRating?,
  ): Mutation.Data

  data class DeleteBabyNameRating(
    val status: PollStatus,
  )
}
