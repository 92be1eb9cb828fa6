/*
 * Describes the GraphQL operation that looks up one poll answer by card id and child id. It writes
 * both ids as variables and parses the reply through PollAnswerFieldAdapter into Data.
 */
package app.feed.query

import app.adapter.PollAnswerFieldAdapter
import app.graphql3.PollAnswerSelections
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Loads the answer a child gave to the poll on a card.
 */
public data class FeedGetPollAnswerQuery(
  public val cardId: String,
  public val childId: String,
) : Query<FeedGetPollAnswerQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type,
  )
  .selections(selections = PollAnswerSelections.pollAnswerFields)
  .build()

  override fun adapter(): Adapter<Data> = PollAnswerFieldAdapter.obj(false)

  override fun document(): String =
      "query FeedGetPollAnswer(${'$'}cardId: ID!, ${'$'}childId: ID!) { pollAnswer(cardId: ${'$'}cardId, childId: ${'$'}childId) { pollQuestionId } }"

  override fun id(): String = "808a60f8b6e57ffad2392c0535084c5cd7761bbaefcd09766e1bf55418348d97"

  override fun name(): String = "FeedGetPollAnswer"

  /**
   * Both ids are GraphQL ID values, written as plain strings with StringAdapter. Each name must
   * match its variable in document() and is written just before its value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cardId")
    StringAdapter.toJson(writer, customScalarAdapters, cardId)
    writer.name("childId")
    StringAdapter.toJson(writer, customScalarAdapters, childId)
  }

  /**
   * pollAnswer is nullable, so a null from the server yields Data with no PollAnswer; when it is
   * present, only pollQuestionId is selected.
   */
  public data class Data(
    public val pollAnswer: PollAnswer?,
  ) : Query.Data

  public data class PollAnswer(
    public val pollQuestionId: String,
  )
}
