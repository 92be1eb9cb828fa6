/*
 * Converts a topic object of GetTopicQuery to and from GetTopicQuery.Topic, which pairs __typename
 * with a TopicFull fragment value. Reading takes __typename, rewinds, and lets
 * TopicFullAdapter.readFrom parse the fragment from the same object. Writing lists every fragment
 * field by hand in this method, so a new or renamed fragment field must be added here as well as
 * in the fragment's reader.
 */
package app.graphql.adapter8

import app.ads.graphql.ListAdapters
import app.chat.message.GroupAdapter
import app.chat.message.FollowerAdapter
import app.chat.message.ImageAdapter
import app.chat.message.TopicLikeAdapter as LikeAdapter
import app.chat.message.TagAdapter
import app.chat.message.TopicFullAdapter
import app.chat.message.UserAdapter
import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.GetTopicQuery
import app.model.input.DateTimeScalarType

internal object TopicAdapter : Adapter2<GetTopicQuery.Topic> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTopicQuery.Topic
  ) {

    // __typename comes first, and the fragment fields follow in the same object rather than in a
    // nested one.
    writer.name("__typename")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)

    // Fields of the TopicFull fragment, written inline
    val topicFull = value.topicFull
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, topicFull.id)
    writer.name("slug")
    Adapters.stringAdapter.write(writer, customScalarAdapters, topicFull.slug)
    writer.name("name")
    Adapters.stringAdapter.write(writer, customScalarAdapters, topicFull.name)
    writer.name("tag")
    Adapters.nullable(Adapters.forObject(TagAdapter, false))
      .write(writer, customScalarAdapters, topicFull.tag)
    writer.name("user")
    Adapters.nullable(Adapters.forObject(UserAdapter, true))
      .write(writer, customScalarAdapters, topicFull.user)
    writer.name("follower")
    Adapters.nullable(Adapters.forObject(FollowerAdapter, false))
      .write(writer, customScalarAdapters, topicFull.follower)
    writer.name("insertedAt")
    // insertedAt is written by whichever adapter customScalarAdapters has registered for
    // DateTimeScalarType.type, so its JSON form depends on that registration.
    customScalarAdapters.adapterFor<Any>(DateTimeScalarType.type).write(
      writer, customScalarAdapters,
      topicFull.insertedAt
    )
    writer.name("images")
    // The images list may be null as a whole and may also contain null entries, and the two
    // nullable layers cover both cases.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.forObject(ImageAdapter, true)))).write(
      writer,
      customScalarAdapters, topicFull.images
    )
    writer.name("content")
    Adapters.textAdapter.write(writer, customScalarAdapters, topicFull.content)
    writer.name("like")
    Adapters.nullable(Adapters.forObject(LikeAdapter, false))
      .write(writer, customScalarAdapters, topicFull.like)
    writer.name("likeCount")
    ListAdapters.writeField(
      writer, customScalarAdapters, topicFull.likeCount, Adapters.intAdapter,
      name = "messageCount"
    )
    ListAdapters.writeField(
      writer, customScalarAdapters, topicFull.messageCount, Adapters.intAdapter,
      name = "group"
    )
    Adapters.forObject(GroupAdapter, false).write(writer, customScalarAdapters, topicFull.group)
    writer.name("status")
    // status is written as its rawValue string directly through the writer, with no adapter.
    writer.value(topicFull.status.rawValue)
    writer.name("isSticky")
    Adapters.booleanAdapter.write(writer, customScalarAdapters, topicFull.isSticky)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopicQuery.Topic {
    var typename: String? = null
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
      } else break
    }
    // Returning to the object's start lets TopicFullAdapter read every field again, and
    // TopicFieldAdapter passes true to forObject for this adapter.
    reader.rewind()
    val topicFull = TopicFullAdapter.readFrom(reader, customScalarAdapters)

    // A topic without __typename makes the !! throw NullPointerException.
    return GetTopicQuery.Topic(
      __typename = typename!!,
      topicFull = topicFull
    )
  }
}
