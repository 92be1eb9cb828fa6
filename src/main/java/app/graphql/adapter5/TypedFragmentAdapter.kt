/*
 * Converts FollowTopicOldMutation.Follower, an object that carries __typename alongside the fields
 * of a fragment read by AccountAdapter. fromJson makes two passes over the same JSON object: the
 * first picks out __typename, then rewind resets the reader so that AccountAdapter can read the
 * fragment's fields from the start. toJson writes __typename and then lets AccountAdapter add its
 * fields to the same object, without a nested object.
 */
package app.graphql.adapter5

import app.graphql.adapter4.AccountAdapter
import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.FollowTopicOldMutation

object TypedFragmentAdapter : Adapter2<FollowTopicOldMutation.Follower> {
  /**
   * Only __typename is matched in the first pass; every other key is skipped there and read again
   * after the rewind.
   */
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowTopicOldMutation.Follower {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // The fragment's fields live in the same object, so read it again from the start
    reader.rewind()
    // Without the rewind above, AccountAdapter would start at the end of the object and find no
    // fields.
    val topicFollower = AccountAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required; if it is missing, this throws NullPointerException only after
    // AccountAdapter has already read the fragment.
    val _typename = typename!!

    return FollowTopicOldMutation.Follower(
      __typename = _typename,
      topicFollower = topicFollower
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowTopicOldMutation.Follower) {
    val follower = value as FollowTopicOldMutation.Follower
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, follower.__typename)
    // No key is written before this call, so the fragment's fields sit next to __typename at the
    // same level.
    AccountAdapter.toJson(writer, customScalarAdapters, follower.topicFollower)
  }
}
