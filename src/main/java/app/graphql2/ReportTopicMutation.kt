/*
 * Describes the ReportTopic GraphQL mutation. Its single CreateTopicFlagInput is written as the
 * variable createFlag, and the document passes it to createTopicFlag. CreateTopicFlagAdapter reads
 * the reply into Data, where createTopicFlag may be null and, when present, carries a non-null
 * MutationStatus.
 */
package app.graphql2

import app.graphql.adapter5.CreateTopicFlagAdapter
import app.graphql.adapter7.TopicContentInputAdapter
import app.graphql.selections.CreateTopicFlagSelections
import app.model.input.CreateTopicFlagInput
import app.model.input.MutationStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class ReportTopicMutation(
  public val createFlag: CreateTopicFlagInput,
) : Mutation<ReportTopicMutation.Data> {
  public override fun id() = "dcfdb8b0a46cd165bdc72d47d5e295211ed38692927b3bd2a0e6e38e702bde8c"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(CreateTopicFlagSelections.createTopicFlagSelections).build()

  public override fun adapter(): Adapter<Data> = CreateTopicFlagAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Writes one name/value pair into the object the caller opened. The name has to match
    // $createFlag in OPERATION_DOCUMENT.
    writer.name("createFlag")
    TopicContentInputAdapter.obj().toJson(writer, customScalarAdapters, createFlag)
  }

  public data class Data(
    public val createTopicFlag: CreateTopicFlag?,
  ) : Mutation.Data

  public data class CreateTopicFlag(
    public val status: MutationStatus,
  )

  public companion object {
    public const val OPERATION_NAME: String = "ReportTopic"

    /**
     * ${'$'} yields a literal dollar sign, because an unescaped $ would begin a Kotlin string
     * template.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation ReportTopic(${'$'}createFlag: CreateTopicFlagInput!) { createTopicFlag(createFlag: ${'$'}createFlag) { status } }"
  }
}
