/*
 * Builds a TopicFull from the fields of the object the reader is already inside, with no begin or
 * end object calls of its own, so the caller owns that object. One loop matches each field name
 * against RESPONSE_NAMES and hands the value to that field's adapter. Nested objects go through
 * the other adapters of this package. After the loop, required fields are asserted and optional
 * ones pass through as null.
 */
package app.chat.message

import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import app.model.input.DateTimeScalarType
import app.model.input.TopicStatus
import java.time.ZonedDateTime

/**
 * Reads the TopicFull fragment from the fields of the enclosing object (GetTopicQuery's topic writes them back with
 * the same adapters).
 */
object TopicFullAdapter {
  /**
   * Each name's position is its branch number in readFrom's when. Inserting a name before "like"
   * would shift every later case, sending like's value to the likeCount branch.
   */
  val RESPONSE_NAMES = listOf("id", "slug", "name", "tag", "user", "follower", "insertedAt", "images", "content", "like",
      "likeCount", "messageCount", "group", "status", "isSticky")

  fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicFull {
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var tag: TopicFull.Tag? = null
    var user: TopicFull.User? = null
    var follower: TopicFull.Follower? = null
    var insertedAt: ZonedDateTime? = null
    var images: List<TopicFull.Image>? = null
    var content: String? = null
    var like: TopicFull.Like? = null
    var likeCount: Int? = null
    var messageCount: Int? = null
    var group: TopicFull.Group? = null
    var status: TopicStatus? = null
    var isSticky: Boolean? = null
    // Any result without a branch of its own ends the loop, and fields not seen by then are still
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> tag = Adapters.nullable(Adapters.obj(TagAdapter, false)).fromJson(reader, customScalarAdapters)
        // Only user and images are wrapped with obj(..., true), and those are the two adapters
        // that rewind the reader to read a fragment from the same object.
        4 -> user = Adapters.nullable(Adapters.obj(UserAdapter, true)).fromJson(reader, customScalarAdapters)
        5 -> follower = Adapters.nullable(Adapters.obj(FollowerAdapter, false)).fromJson(reader, customScalarAdapters)
        // insertedAt comes from the adapter registered for DateTimeScalarType in
        // customScalarAdapters, not from Adapters.
        6 -> insertedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
        7 -> images = Adapters.nullable(Adapters.list(Adapters.obj(ImageAdapter, true))).fromJson(reader, customScalarAdapters)
        8 -> content = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> like = Adapters.nullable(Adapters.obj(TopicLikeAdapter, false)).fromJson(reader, customScalarAdapters)
        10 -> likeCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        11 -> messageCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        12 -> group = Adapters.obj(GroupAdapter, false).fromJson(reader, customScalarAdapters)
        // status is read as a raw string and mapped through TopicStatus.safeValueOf. A null string
        // throws at nextString()!!.
        13 -> status = TopicStatus.safeValueOf(reader.nextString()!!)
        14 -> isSticky = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, slug, name, insertedAt, likeCount, messageCount, group, status and isSticky are
    // required, and each !! throws if the response omitted that field. tag, user, follower,
    // images, content and like may stay null.
    return TopicFull(
      id = id!!,
      slug = slug!!,
      name = name!!,
      tag = tag,
      user = user,
      follower = follower,
      insertedAt = insertedAt!!,
      images = images,
      content = content,
      like = like,
      likeCount = likeCount!!,
      messageCount = messageCount!!,
      group = group!!,
      status = status!!,
      isSticky = isSticky!!,
    )
  }
}
