/*
 * Describes the GraphQL operation that fetches the active topics for one child. The
 * ActiveTopicsByChildInput is sent as the only variable, and ActiveTopicsByChildAdapter parses the
 * reply into a list of ActiveTopicsByChild rows.
 */
package app.feed.query

import app.adapter.ActiveTopicsByChildAdapter
import app.graphql.adapter7.PageInputAdapter
import app.graphql3.ActiveTopicsSelections
import app.model.input.ActiveTopicsByChildInput
import app.model.input.RootQueryType
import app.model.input.TopicStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime
import java.util.ArrayList

/**
 * Loads the active forum topics for a child.
 */
public data class FeedGetPopularTopicsQuery(
  public val input: ActiveTopicsByChildInput,
) : Query<FeedGetPopularTopicsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type,
  )
  .selections(selections = ActiveTopicsSelections.activeTopicsByChildFields)
  .build()

  override fun adapter(): Adapter<Data> = ActiveTopicsByChildAdapter.obj(false)

  override fun document(): String =
      "query FeedGetPopularTopics(${'$'}input: ActiveTopicsByChildInput!) { activeTopicsByChild(activeTopicsByChild: ${'$'}input) { id name status messageCount lastMessageAt isSticky } }"

  override fun id(): String = "b2481cbc23e96d4be7c6626d8268c93a1f223fde8f927fbff47b9c32ace3bbdc"

  override fun name(): String = "FeedGetPopularTopics"

  /**
   * The input object is written under the name "input", matching $input in document(), with
   * PageInputAdapter encoding its fields.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    PageInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * The list and every field of each row are non-null, so a null value in the reply has no place
   * to go in this model.
   */
  public data class Data(
    public val activeTopicsByChild: List<ActiveTopicsByChild>,
  ) : Query.Data

  /**
   * lastMessageAt is typed as a ZonedDateTime and status as the TopicStatus enum, so the adapter
   * hands these back as typed values rather than raw strings.
   */
  public data class ActiveTopicsByChild(
    public val id: String,
    public val name: String,
    public val status: TopicStatus,
    public val messageCount: Int,
    public val lastMessageAt: ZonedDateTime,
    public val isSticky: Boolean,
  )
}
