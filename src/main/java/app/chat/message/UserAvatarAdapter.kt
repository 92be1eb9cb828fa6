/*
 * Produces UserFull from a user object in two passes. A name loop takes __typename, avatar and
 * badge, then the reader is rewound and UserPartialAdapter reads id and username from the same
 * object. toJson writes the three named fields and then UserPartialAdapter's fields into one
 * object, with no braces of its own.
 */
package app.chat.message

import app.model.input.Badge
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAvatarAdapter : Adapter<UserFull> {

  val RESPONSE_NAMES = listOf("__typename", "avatar", "badge")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFull {
    var __typename: String? = null
    var avatar: String? = null
    var badge: Badge? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES))
      {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> badge = Adapters.nullable(app.graphql.adapter7.ContentKindAdapter).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The spread fragment is read again from the start of the object.
    reader.rewind()
    // userPartial comes from the same JSON object rather than a nested one, so its id and username
    // sit beside avatar and badge.
    val userPartial = UserPartialAdapter.fromJson(reader, customScalarAdapters)

    // Only __typename is required; avatar and badge stay null when their names never appear, and
    // the !! throws only for a missing __typename.
    return UserFull(
        userPartial = userPartial,
        __typename = __typename!!,
        avatar = avatar,
        badge = badge
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserFull) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("avatar")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("badge")
    Adapters.nullable(app.graphql.adapter7.ContentKindAdapter).toJson(writer, customScalarAdapters, value.badge)
    UserPartialAdapter.RESPONSE_NAMES
    UserPartialAdapter.toJson(writer, customScalarAdapters, value.userPartial)
  }
}
