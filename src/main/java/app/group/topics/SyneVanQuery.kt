/*
 * Defines a GraphQL query that fetches one page of topics for a group, optionally filtered by a
 * search string and continued from a cursor. serializeVariables writes the three constructor
 * values as variables, document() supplies the query text, and the adapter from adapter() turns
 * the response into Data, which nests TopicsByGroup, its Entry list and Pagination. equals,
 * hashCode and toString depend only on the three variables, so two instances with the same query,
 * groupId and cursor compare equal.
 */
package app.group.topics

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import T.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import T.present
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.query.ConversationQueryFields
import app.data.adapter.TopicsByGroupAdapter
import app.model.input.RootQueryType
import app.model.input.TopicStatus
import java.time.ZonedDateTime

class SyneVanQuery(
  val query: Optional<String?>,
  val groupId: String,
  val cursor: Optional<String?>,
) : Query<SyneVanQuery.Data> {
  data class Data(
    val topicsByGroup: TopicsByGroup?,
  ) : Query.Data

  data class TopicsByGroup(
    val entries: List<Entry?>?,
    val pagination: Pagination,
  )

  data class Entry(
    val id: String,
    val name: String,
    val follower: Follower?,
    val messageCount: Int,
    val updatedAt: ZonedDateTime,
    val lastMessageAt: ZonedDateTime,
    val isSticky: Boolean,
    val status: TopicStatus,
  )

  data class Follower(
    val lastSeenAt: ZonedDateTime,
  )

  data class Pagination(
    val cursor: String?,
  )

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = RootQueryType.type
  )
    .selections(ConversationQueryFields.topicsByGroupFields
    ).build()

  override fun adapter(): Adapter<Data> = TopicsByGroupAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    /**
     * An absent optional is skipped, so its key is left out of the variables; a Present holding
     * null still writes an explicit null through the nullable adapter.
     */
    if(query is Optional.Present) {
          writer.name("query") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, query)
        }
        /**
         * The document declares groupId as ID!, and it is written on every call with no presence
         * check.
         */
        writer.name("groupId") 
      StringAdapter.toJson(writer, customScalarAdapters, groupId)
        if(cursor is Optional.Present) {
          writer.name("cursor") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, cursor)
        }
  }


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is SyneVanQuery) return false
    if(query != other.query) return false
     
    if(groupId != other.groupId) return false
     
    if(cursor != other.cursor) return false
     
    return true
  }

  /**
   * Combines the same three fields that equals compares, using the usual multiply-by-31 step, so
   * equal queries produce equal hashes.
   */
  override fun hashCode(): Int {
    var result = query.hashCode()
    result = 31 * result + groupId.hashCode()
    result = 31 * result + cursor.hashCode()
    return result
  }

  /**
   * The page size is fixed at 30 inside the query text rather than passed as a variable.
   */
  override fun document(): String = "query GroupGetSyneVan(${'$'}query: String, ${'$'}groupId: ID!, ${'$'}cursor: String) { topicsByGroup(topicsByGroup: { cursor: ${'$'}cursor query: ${'$'}query size: 30 groupId: ${'$'}groupId } ) { entries { id name follower { lastSeenAt } messageCount updatedAt lastMessageAt isSticky status } pagination { cursor } } }"

  override fun id(): String = "bf9dffd2ee9bc1f8df446f2f64161d7b3a6d74e3c6d5be3cc6039d1bab1acae1"

  override fun name(): String = "GroupGetSyneVan"

  override fun toString(): String {
    return "GroupGetSyneVanQuery(query=${query}, groupId=${groupId}, cursor=${cursor})"
  }

}
