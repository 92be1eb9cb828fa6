/*
 * Describes the ReportMessage GraphQL mutation. Its single CreateMessageFlagInput is written as
 * the variable createFlag, which the document passes to createMessageFlag as its createFlag
 * argument. CreateMessageFlagAdapter reads the reply into Data, where createMessageFlag may be
 * null but its status is non-null.
 */
package app.graphql2

import app.graphql.adapter5.CreateMessageFlagAdapter
import app.graphql.adapter7.MessageInputAdapter2
import app.graphql.selections.CreateMessageFlagSelections
import app.model.input.CreateMessageFlagInput
import app.model.input.MutationStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class ReportMessageMutation(
  public val createFlag: CreateMessageFlagInput,
) : Mutation<ReportMessageMutation.Data> {
  public override fun id() = "89aa586f78b944941ff5d96836ee844773b4b50f2a9b1e44cf8a680250ea2ffe"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(CreateMessageFlagSelections.createMessageFlagSelections).build()

  public override fun adapter(): Adapter<Data> = CreateMessageFlagAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The name must equal $createFlag in OPERATION_DOCUMENT. The caller has the enclosing object
    // open, and the value is written right after the name.
    writer.name("createFlag")
    MessageInputAdapter2.obj().toJson(writer, customScalarAdapters, createFlag)
  }

  public data class Data(
    public val createMessageFlag: CreateMessageFlag?,
  ) : Mutation.Data

  public data class CreateMessageFlag(
    public val status: MutationStatus,
  )

  public companion object {
    public const val OPERATION_NAME: String = "ReportMessage"

    /**
     * The declared type CreateMessageFlagInput! makes the variable required, so the value written
     * in serializeVariables cannot be left out.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation ReportMessage(${'$'}createFlag: CreateMessageFlagInput!) { createMessageFlag(createFlag: ${'$'}createFlag) { status } }"
  }
}
