/*
 * Describes the CreateBabyNameRating GraphQL mutation for the Apollo client. It holds one input
 * value and writes it as the variable named input. It sends OPERATION_DOCUMENT, and
 * CreateBabyNameRatingAdapter reads the reply into Data. The name written in serializeVariables
 * must match $input in the document, or the required argument gets no value.
 */
package app.graphql2

import app.graphql.adapter5.CreateBabyNameRatingAdapter
import app.graphql.adapter7.BabyNameStatusInputAdapter2
import app.graphql.selections.CreateBabyNameRatingSelections
import app.model.input.CreateBabyNameRatingInput
import app.model.input.RatingStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class CreateBabyNameRatingMutation(
  public val input: CreateBabyNameRatingInput,
) : Mutation<CreateBabyNameRatingMutation.Data> {
  public override fun id() = "c3c83c0468441215e2a6793ef40235a8fa1b1c24cffe0d9f577e9bb7e80549e2"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(CreateBabyNameRatingSelections.createBabyNameRatingSelections).build()

  public override fun adapter(): Adapter<Data> = CreateBabyNameRatingAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes only a name and then its value, with no beginObject, so the caller must already have
    // a JSON object open. The value must follow the name at once.
    writer.name("input")
    BabyNameStatusInputAdapter2.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * The parsed reply. createBabyNameRating is nullable, so a null field leaves no status to read.
   */
  public data class Data(
    public val createBabyNameRating: CreateBabyNameRating?,
  ) : Mutation.Data

  public data class CreateBabyNameRating(
    public val status: RatingStatus,
  )

  public companion object {
    public const val OPERATION_NAME: String = "CreateBabyNameRating"

    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation CreateBabyNameRating(${'$'}input: CreateBabyNameRatingInput!) { createBabyNameRating(createBabyNameRating: ${'$'}input) { status } }"
  }
}
