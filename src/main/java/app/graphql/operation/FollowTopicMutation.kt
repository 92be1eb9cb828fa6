/*
 * Describes a mutation that creates a follower record for a topic with push enabled. pushEnabled
 * is written as true in the document, so only the topic id travels as a variable. The reply nests
 * three types: Data holds a non-null CreateFollower, whose follower may be null, and a follower
 * that is present exposes only its id. serializeVariables and adapter() are the outgoing and
 * incoming halves of one round trip. Each class's equals and hashCode compare only its single
 * field.
 */
package app.graphql.operation

import T.P_2
import T.s_2
import app.api.operations.FollowerCreation
import app.graphql.adapter8.CreateFollowerAdapter
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class FollowTopicMutation(
  public val id: String
) : P_2<FollowTopicMutation.Data> {
  override fun id(): String = OPERATION_ID

  // Operation document sent to the server.
  override fun c(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key has to match $id in QUERY_DOCUMENT, with the name written before the value.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  // Root "data" field of the response.
  override fun a(): s_2 =
      s_2("data", RootMutationType.type, null, emptyList(), emptyList(), FollowerCreation.createFollowerField)

  // Adapter for the response data.
  override fun adapter(): ObjectAdapter<FollowTopicMutation.Data> =
      CreateFollowerAdapter.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FollowTopicMutation) return false
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int {
    return id.hashCode()
  }

  public override fun toString(): String {
    return "FollowTopicMutation(id=$id)"
  }

  /**
   * createFollower is non-null, so decoding always produces this wrapper; whether a follower was
   * returned is decided one level down.
   */
  public class Data(
    public val createFollower: CreateFollower
  ) : P_2.a_2 {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (createFollower != other.createFollower) return false
      return true
    }

    public override fun hashCode(): Int {
      return createFollower.hashCode()
    }

    public override fun toString(): String {
      return "Data(createFollower=$createFollower)"
    }
  }

  /**
   * follower is nullable, so a reply with a null follower still yields a CreateFollower, and
   * callers must check follower before reading its id.
   */
  public class CreateFollower(
    public val follower: Follower?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CreateFollower) return false
      if (follower != other.follower) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null follower hashes to 0, which agrees with equals treating two null followers as
      // equal.
      return follower?.hashCode() ?: 0
    }

    public override fun toString(): String {
      return "CreateFollower(follower=$follower)"
    }
  }

  /**
   * Only the id is selected in the document, so this is the one field the reply can fill; it is
   * non-null.
   */
  public class Follower(
    public val id: String
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Follower) return false
      if (id != other.id) return false
      return true
    }

    public override fun hashCode(): Int {
      return id.hashCode()
    }

    public override fun toString(): String {
      return "Follower(id=$id)"
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "d8273489a1644a15b2c1bc5ae088a497a1813569ce4434f852aec0d9c9ab273c"

    /**
     * pushEnabled: true is fixed in the document, so following through this class always requests
     * push; following without push needs another document.
     */
    public const val QUERY_DOCUMENT: String =
        "mutation FollowTopic(${'$'}id: ID!) { createFollower(createFollower: { topicId: ${'$'}id pushEnabled: true } ) { follower { id } } }"

    public const val OPERATION_NAME: String = "FollowTopic"
  }
}
