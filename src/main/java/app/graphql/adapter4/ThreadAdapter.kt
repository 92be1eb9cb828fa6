/*
 * Converts a forum topic between JSON and BabyTopic. fromJson keeps each of the eleven fields in a
 * nullable local until selectName stops matching, then builds the topic, failing with !! on any of
 * the eight required fields that never arrived. Nested objects go to the follower, user, group and
 * tag adapters, date-times go through the DateTimeScalarType adapter, and the status string is
 * mapped onto TopicStatus. toJson writes the fields back in list order, with two keys supplied
 * through helper calls instead of writer.name.
 */
package app.graphql.adapter4

import app.ads.graphql.ListAdapters
import app.compose.runtime.VectorPathBuilders
import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DateTimeScalarType
import app.model.input.TopicStatus
import java.time.ZonedDateTime

object ThreadAdapter : Adapter<BabyTopic> {
  /**
   * Positions here are the indexes matched in fromJson's when, so 10 is status; changing the order
   * means renumbering those branches.
   */
  val fieldNames: List<String> = listOf(
    "id",
    "name",
    "follower",
    "user",
    "messageCount",
    "updatedAt",
    "lastMessageAt",
    "group",
    "tag",
    "isSticky",
    "status"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyTopic {
    var id: String? = null
    var name: String? = null
    var follower: BabyTopic.Follower? = null
    var user: BabyTopic.User? = null
    var messageCount: Int? = null
    var updatedAt: ZonedDateTime? = null
    var lastMessageAt: ZonedDateTime? = null
    var group: BabyTopic.Group? = null
    var tag: BabyTopic.TagDetail? = null
    var isSticky: Boolean? = null
    var status: TopicStatus? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        // follower, user and tag use nullable wrappers and stay null when absent. Every other
        // field is unwrapped with !! when the object ends.
        2 -> follower = Adapters.nullable(
            Adapters.objectAdapter(
                LastSeenAtAdapter, false
            )
        ).fromJson(reader, customScalarAdapters)
        3 -> user = Adapters.nullable(
            Adapters.objectAdapter(
                IdAdapter2, false
            )
        ).fromJson(reader, customScalarAdapters)
        4 -> messageCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        5 -> updatedAt = customScalarAdapters.adapterFor(
            DateTimeScalarType
        ).fromJson(reader, customScalarAdapters)
        6 -> lastMessageAt = customScalarAdapters.adapterFor(
            DateTimeScalarType
        ).fromJson(reader, customScalarAdapters)
        // group has no nullable wrapper and is required. Its adapter, CategoryAdapter, rewinds the
        // reader to read the Category fragment.
        7 -> group = Adapters.objectAdapter(
            CategoryAdapter, true
        ).fromJson(reader, customScalarAdapters)
        8 -> tag = Adapters.nullable(
            Adapters.objectAdapter(
                NameAdapter, false
            )
        ).fromJson(reader, customScalarAdapters)
        9 -> isSticky = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> {
          // A null status string makes the !! throw. A string matching no constant's rawValue
          // becomes UNKNOWN__ instead of failing, so status is non-null whenever the key was
          // present.
          val rawValue = reader.nextString()!!
          var matchedStatus = TopicStatus.values().firstOrNull { it.rawValue == rawValue }
          // Values this client doesn't know map to UNKNOWN__
          if (matchedStatus == null) {
            matchedStatus = TopicStatus.UNKNOWN__
          }
          status = matchedStatus
        }
        else -> return BabyTopic(
          id = id!!,
          name = name!!,
          follower = follower,
          user = user,
          messageCount = messageCount!!,
          updatedAt = updatedAt!!,
          lastMessageAt = lastMessageAt!!,
          group = group!!,
          tag = tag,
          isSticky = isSticky!!,
          status = status!!
        )
      }
    }
  }
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BabyTopic) {
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("follower")
    Adapters.nullable(
        Adapters.objectAdapter(
            LastSeenAtAdapter, false
        )
    ).toJson(writer, customScalarAdapters, value.follower)
    writer.name("user")
    Adapters.nullable(
        Adapters.objectAdapter(
            IdAdapter2, false
        )
    ).toJson(writer, customScalarAdapters, value.user)
    writer.name("messageCount")
    val adapter = Adapters.intAdapter
    // The last argument is the next key. No writer.name("updatedAt") appears before the updatedAt
    // value on the following line, so that key comes only from this string.
    ListAdapters.writeRequired(
      value.messageCount,
      adapter,
      writer,
      customScalarAdapters,
      "updatedAt"
    )
    customScalarAdapters.adapterFor(DateTimeScalarType).toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("lastMessageAt")
    customScalarAdapters.adapterFor(DateTimeScalarType).toJson(writer, customScalarAdapters, value.lastMessageAt)
    writer.name("group")
    Adapters.objectAdapter(
        CategoryAdapter, true
    ).toJson(writer, customScalarAdapters, value.group)
    writer.name("tag")
    Adapters.nullable(
        Adapters.objectAdapter(
            NameAdapter, false
        )
    ).toJson(writer, customScalarAdapters, value.tag)
    writer.name("isSticky")
    val adapter3 = Adapters.booleanAdapter
    // As with messageCount, the key for the next value, status, is given only here, and the raw
    // enum string below is written straight after it.
    VectorPathBuilders.applyAndTag(
      value.isSticky,
      adapter3,
      writer,
      customScalarAdapters,
      "status"
    )
    writer.value(value.status.rawValue)
  }
}
