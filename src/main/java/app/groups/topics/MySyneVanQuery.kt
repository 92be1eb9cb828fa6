/*
 * Describes one GraphQL query that fetches a page of topics for a group, optionally filtered by a
 * search string and continued from a cursor. The client sends the text from document() or the
 * constant from id(), writes the variables through serializeVariables, and reads the reply into
 * Data through the adapter from adapter(). rootField describes the same selections over the root
 * query type. The page size is fixed at 30 inside the query text, so callers page by passing the
 * returned pagination cursor back as cursor.
 */
package app.groups.topics

import app.graphql.adapter2.TopicsByGroupAdapter
import app.graphql.adapter4.BabyTopic
import app.graphql.groups.TopicsQueryFields
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class MySyneVanQuery(
  val query: Optional<String?>,
  val groupId: String,
  val cursor: Optional<String?>
) : Query<MySyneVanQuery.Data> {
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = RootQueryType.type
    ).selections(TopicsQueryFields.topicsByGroupSelections).build()
  }

  /**
   * Reading the whole response into Data is handed to the shared TopicsByGroupAdapter; the false
   * argument means the reader is not buffered first.
   */
  override fun adapter(): Adapter<Data> = TopicsByGroupAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // An Absent query or cursor is left out of the variables entirely, while Present(null) writes
    // an explicit JSON null; groupId is required and is always written.
    if (query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, query)
    }
    writer.name("groupId")
    StringAdapter.toJson(writer, customScalarAdapters, groupId)
    if (cursor is Optional.Present) {
      writer.name("cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, cursor)
    }
  }

  /**
   * The ${'$'} templates produce literal dollar signs for the GraphQL variables, and size: 30 is
   * inlined, so each page holds at most 30 entries and changing it means editing this string.
   */
  override fun document(): String =
    "query MySyneVan(${'$'}query: String, ${'$'}groupId: ID!, ${'$'}cursor: String) { topicsByGroup(topicsByGroup: { cursor: ${'$'}cursor query: ${'$'}query size: 30 groupId: ${'$'}groupId } ) { entries { __typename ...My24BabyTopic } pagination { cursor } } }  fragment My24BabyTopic on Topic { id name follower { lastSeenAt } user { id } messageCount updatedAt lastMessageAt group { __typename id name ... on Category { tags { name } } } tag { name } isSticky status }"

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val topicsByGroup: TopicsByGroup?
  ) : Query.Data

  /**
   * The fragment fields are read into topic; typename is kept for the fragment's type
   * condition.
   */
  data class Entry(
    val typename: String,
    val topic: BabyTopic
  )

  data class Pagination(
    val cursor: String?
  )

  /**
   * Both the entries list and its items may be null, so callers must handle either case, while
   * pagination is always non-null.
   */
  data class TopicsByGroup(
    val entries: List<Entry?>?,
    val pagination: Pagination
  )

  companion object {
    /**
     * Constant identifier returned by id().
     */
    const val OPERATION_ID: String =
        "b0a3800035ad6685794c8a975765dbbcf277006224cdacfa9687c8f38823c7e6"

    const val OPERATION_NAME: String = "MySyneVan"
  }
}
