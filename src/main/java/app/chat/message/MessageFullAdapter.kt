/*
 * Builds MessageFull from a JSON object in two passes. A name loop first collects __typename,
 * user, replyTo, like and likeCount. Then the reader is rewound and MessagePartialAdapter reads
 * the spread fragment over the same object. toJson mirrors this: it writes the five named fields
 * and then lets MessagePartialAdapter append its own fields to the same object.
 */
package app.chat.message

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageFullAdapter : Adapter<MessageFull> {

  /**
   * Indices 0 to 4 here are the branch numbers in fromJson; messagePartial has no entry because it
   * comes from the second pass.
   */
  val RESPONSE_NAMES = listOf("__typename", "user", "replyTo", "like", "likeCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageFull {
    var __typename: String? = null
    var user: MessageFull.User? = null
    var replyTo: MessageFull.ReplyTo? = null
    var like: MessageFull.Like? = null
    var likeCount: Int? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES))
      {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> user = Adapters.nullable(Adapters.obj(app.chat.message.UserFullDataAdapter, true)).fromJson(reader, customScalarAdapters)
        2 -> replyTo = Adapters.nullable(Adapters.obj(app.chat.message.ReplyToAdapter, true)).fromJson(reader, customScalarAdapters)
        // like is the only nested object passed to Adapters.obj with false; its LikeAdapter never
        // calls rewind, whereas ReplyToAdapter, passed true, does.
        3 -> like = Adapters.nullable(Adapters.obj(app.chat.message.LikeAdapter, false)).fromJson(reader, customScalarAdapters)
        4 -> likeCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // The spread fragment is read again from the start of the object.
    reader.rewind()
    // messagePartial is non-null, so whatever read returns is stored as is, and an exception here
    // aborts the whole MessageFull.
    val messagePartial = MessagePartialAdapter.read(reader, customScalarAdapters)

    // __typename and likeCount are required and make the !! throw NullPointerException if missing;
    // user, replyTo and like may stay null.
    return MessageFull(
        __typename = __typename!!,
        user = user,
        replyTo = replyTo,
        like = like,
        likeCount = likeCount!!,
        messagePartial = messagePartial
    )
  }

  /**
   * No beginObject or endObject is written here, so the fragment fields from
   * MessagePartialAdapter.write end up in the same object as the five named ones.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageFull) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("user")
    Adapters.nullable(Adapters.obj(app.chat.message.UserFullDataAdapter, true)).toJson(writer, customScalarAdapters, value.user)
    writer.name("replyTo")
    Adapters.nullable(Adapters.obj(app.chat.message.ReplyToAdapter, true)).toJson(writer, customScalarAdapters, value.replyTo)
    writer.name("like")
    Adapters.nullable(Adapters.obj(app.chat.message.LikeAdapter, false)).toJson(writer, customScalarAdapters, value.like)
    writer.name("likeCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    MessagePartialAdapter.RESPONSE_NAMES
    MessagePartialAdapter.write(writer, customScalarAdapters, value.messagePartial)
  }
}
