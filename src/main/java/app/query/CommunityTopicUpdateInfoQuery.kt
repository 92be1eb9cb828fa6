/*
 * Defines a GraphQL query that fetches one topic's id, message count, update time and last-message
 * time by topic id. The query object returns its fixed id, name and document text and serializes
 * its single id variable. It hands response parsing to DataAdapter, which yields Data with a
 * nullable Topic. Equality and hashing on the query use only the id, so two instances for the same
 * topic compare equal.
 */
package app.query

import T.Z_2
import T.s_2
import app.adapter.DataAdapter
import app.model.input.RootQueryType
import app.selections.CommunityTopicUpdateInfoQuerySelections
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

class CommunityTopicUpdateInfoQuery(
  val id: String,
) : Z_2<CommunityTopicUpdateInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun c(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = DataAdapter.obj()

  /**
   * Wraps the root "data" field of type RootQueryType with the selection tree from
   * CommunityTopicUpdateInfoQuerySelections.root.
   */
  override fun a(): s_2 = s_2(
      "data",
      RootQueryType.type,
      null,
      emptyList(),
      emptyList(),
      CommunityTopicUpdateInfoQuerySelections.root,
    )

  /**
   * Writes the id under the key "id", matching the $id variable declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) {
      return true
    }
    if (other !is CommunityTopicUpdateInfoQuery) {
      return false
    }
    return id == other.id
  }

  override fun hashCode(): kotlin.Int = id.hashCode()

  override fun toString(): kotlin.String = "CommunityTopicUpdateInfoQuery(id=$id)"

  class Topic(
    val id: kotlin.String,
    val messageCount: kotlin.Int,
    val updatedAt: ZonedDateTime,
    val lastMessageAt: ZonedDateTime,
  ) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) {
        return true
      }
      if (other !is Topic) {
        return false
      }
      if (id != other.id) {
        return false
      }
      if (messageCount != other.messageCount) {
        return false
      }
      if (updatedAt != other.updatedAt) {
        return false
      }
      if (lastMessageAt != other.lastMessageAt) {
        return false
      }
      return true
    }

    /**
     * Combines the four field hashes with the multiply-by-31 scheme, in the same field order that
     * equals compares.
     */
    override fun hashCode(): kotlin.Int {
      var result = id.hashCode()
      result = 31 * result + messageCount.hashCode()
      result = 31 * result + updatedAt.hashCode()
      result = 31 * result + lastMessageAt.hashCode()
      return result
    }

    override fun toString(): kotlin.String =
        "Topic(id=$id, messageCount=$messageCount, updatedAt=$updatedAt, lastMessageAt=$lastMessageAt)"
  }

  /**
   * Top-level result, where topic is null when the response carries no topic for the id.
   */
  class Data(
    val topic: Topic?,
  ) : Z_2.a_2 {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      if (topic != other.topic) {
        return false
      }
      return true
    }

    /**
     * A missing topic hashes to 0, consistent with equals treating two null topics as equal.
     */
    override fun hashCode(): kotlin.Int = topic?.hashCode() ?: 0

    override fun toString(): kotlin.String = "Data(topic=$topic)"
  }

  companion object {
    private const val OPERATION_ID: kotlin.String =
        "62b62cdd578cafc5135a069d956dc3d2c08fb0b75b8b93aa70d1f9c286fc8509"

    private const val OPERATION_NAME: kotlin.String = "CommunityTopicUpdateInfo"

    /**
     * The document declares $id as a non-null ID, so the query always sends exactly one variable.
     */
    private val OPERATION_DOCUMENT: kotlin.String =
        "query CommunityTopicUpdateInfo(\$id: ID!) { topic(id: \$id) { id messageCount updatedAt lastMessageAt } }"
  }
}
