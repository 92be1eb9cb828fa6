/*
 * Describes a GraphQL mutation that removes a like from a topic, given only that topic's id. The
 * caller builds it with an id. serializeVariables writes the id under the key "id", which the
 * document's $id variable consumes. adapter() supplies the object adapter that turns the reply
 * into Data, a wrapper around DislikeTopicDeleteLike carrying the returned status. Equality and
 * hashing rest on id alone, so two instances with the same id act as the same key.
 */
package app.graphql.operation

import T.P_2
import T.s_2
import app.api.operations.TopicLikeRemoval
import app.graphql.adapter8.DeleteLikeAdapter2
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class DislikeTopicMutation(
  public val id : String
) : P_2<DislikeTopicMutation.Data> {
  override fun id(): String = OPERATION_ID

  // Operation document sent to the server.
  override fun c(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must equal the $id variable name declared in QUERY_DOCUMENT, and the name has to be
    // written before its value for the JSON pair to form.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  // Root "data" field of the response.
  override fun a(): s_2 =
      s_2("data", RootMutationType.type, null, emptyList(), emptyList(), TopicLikeRemoval.deleteLikeField)

  // Adapter for the response data.
  override fun adapter(): ObjectAdapter<DislikeTopicMutation.Data> =
      DeleteLikeAdapter2.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DislikeTopicMutation) return false
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int {
    // Hashing only id keeps hashCode consistent with equals, which also compares only id.
    return id.hashCode()
  }

  public override fun toString(): String {
    return "DislikeTopicMutation(id=$id)"
  }

  /**
   * deleteLike is non-null, so a decoded Data always carries a result object, even when the status
   * inside it is null.
   */
  public class Data(
    public val deleteLike: DislikeTopicDeleteLike
  ) : P_2.a_2 {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (deleteLike != other.deleteLike) return false
      return true
    }

    public override fun hashCode(): Int {
      return deleteLike.hashCode()
    }

    public override fun toString(): String {
      return "Data(deleteLike=$deleteLike)"
    }
  }

  public class DislikeTopicDeleteLike(
    public val status: StatusType?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DislikeTopicDeleteLike) return false
      if (status != other.status) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null status hashes to 0, so any two results with null status get the same hash, as
      // equals requires.
      return status?.hashCode() ?: 0
    }

    public override fun toString(): String {
      return "DeleteLike(status=$status)"
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "07042f66ad97b3fa20809e34a7280dc3d6b1111ece135d757f2a642a93416d8f"

    /**
     * The target type TOPIC is written into the document as a literal, so only the id changes
     * between calls; any id passed here is sent with TOPIC as its type.
     */
    public const val QUERY_DOCUMENT: String =
        "mutation DislikeTopic(${'$'}id: ID!) { deleteLike(deleteLike: { likeOnId: ${'$'}id likeOnType: TOPIC } ) { status } }"

    public const val OPERATION_NAME: String = "DislikeTopic"
  }
}
