/*
 * Converts the Conversation fragment between JSON and its object form, writing the fields in
 * RESPONSE_NAMES order. On read, id, users and status must be present, while lastMessage and
 * lastSeenAt may be null. lastMessage goes through the nested LastMessageAdapter. After the common
 * fields, that adapter rewinds to pick up content, but only when __typename matches ChatMessage.
 * Dates use the adapter that customScalarAdapters holds for DateTimeScalarType, both when reading
 * and when writing.
 */
package app.graphql.adapter4

import app.model.input.ConversationStatus
import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the Conversation fragment (id, lastMessage with its ChatMessage content, users, lastSeenAt,
 * status) as fields of the enclosing object; the caller opens and closes it.
 */
object ConversationAdapter : Adapter<Conversation> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches below match
   * on those indexes.
   */
  val RESPONSE_NAMES = listOf("id", "lastMessage", "users", "lastSeenAt", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Conversation {
    var id: String? = null
    var lastMessage: Conversation.LastMessage? = null
    var users: List<Conversation.User>? = null
    var lastSeenAt: ZonedDateTime? = null
    var status: ConversationStatus? = null
    while (true) {
      // Any name outside RESPONSE_NAMES gives an index not matched below, which ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // Read buffered (true) because LastMessageAdapter rewinds inside this object. users is
        // read unbuffered (false).
        1 -> lastMessage = Adapters.nullable(Adapters.obj(LastMessageAdapter, true)).fromJson(reader, customScalarAdapters)
        2 -> users = Adapters.list(Adapters.obj(UserAdapter4, false)).fromJson(reader, customScalarAdapters)
        3 -> lastSeenAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type))
            .fromJson(reader, customScalarAdapters)
        // status arrives as a raw string that safeValueOf maps. A JSON null makes nextString()!!
        // throw.
        4 -> status = ConversationStatus.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // Throws when id, users or status is missing. users is copied into a new ArrayList.
    return Conversation(
      id = id!!,
      lastMessage = lastMessage,
      users = ArrayList(users!!),
      lastSeenAt = lastSeenAt,
      status = status!!,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Conversation) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("lastMessage")
    Adapters.nullable(Adapters.obj(LastMessageAdapter, true)).toJson(writer, customScalarAdapters, value.lastMessage)
    writer.name("users")
    Adapters.list(Adapters.obj(UserAdapter4, false)).toJson(writer, customScalarAdapters, value.users)
    writer.name("lastSeenAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type))
      .toJson(writer, customScalarAdapters, value.lastSeenAt)
    writer.name("status")
    // status is written as its rawValue string, the same form that safeValueOf reads back.
    writer.value(value.status.rawValue)
  }

  /** lastMessage: __typename, id, insertedAt, userId, and content when it is a ChatMessage. */
  private object LastMessageAdapter : Adapter<Conversation.LastMessage> {
    /**
     * FIELDS are read for every lastMessage. CONTENT is read in a second pass, only for a
     * ChatMessage.
     */
    val FIELDS = listOf("__typename", "id", "insertedAt", "userId")
    val CONTENT = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Conversation.LastMessage {
      var typename: String? = null
      var id: String? = null
      var insertedAt: ZonedDateTime? = null
      var userId: String? = null
      while (true) {
        when (reader.selectName(FIELDS)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> insertedAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type))
            .fromJson(reader, customScalarAdapters)
          3 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename decides the type condition, so a missing one throws IllegalStateException here.
      checkNotNull(typename) { "__typename was not found" }
      var onChatMessage: Conversation.OnChatMessage? = null
      // Example: a __typename of "ChatMessage" matches possibleTypes("ChatMessage"), so content is
      // read. Any other typename leaves onChatMessage null.
      if (possibleTypes("ChatMessage").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds to the object's start. This works because the outer adapter read this object
        // buffered.
        reader.rewind()
        var content: String? = null
        while (true) {
          when (reader.selectName(CONTENT)) {
            0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Once the type matches, content is required; a ChatMessage without content throws.
        onChatMessage = Conversation.OnChatMessage(content = content!!)
      }
      return Conversation.LastMessage(
        __typename = typename,
        id = id,
        insertedAt = insertedAt,
        userId = userId,
        onChatMessage = onChatMessage,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Conversation.LastMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("insertedAt")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type))
        .toJson(writer, customScalarAdapters, value.insertedAt)
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      // content is written only when onChatMessage is set, so any other type gets no content
      // field.
      value.onChatMessage?.let {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, it.content)
      }
    }
  }
}
