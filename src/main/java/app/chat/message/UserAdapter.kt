/*
 * Reads a topic's user in up to three passes over one object. The first pass reads __typename. If
 * ResponseTypes.evaluate matches CurrentUser, a second pass after a rewind reads the id. A last
 * pass after another rewind reads the UserFull fields through UserAvatarAdapter. toJson writes the
 * same fields into one object, with the id only when onCurrentUser is set.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.ResponseTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * TopicFull.user: __typename, the id when the author is the caller (CurrentUser), and the UserFull fragment, each
 * read from the same object.
 */
object UserAdapter : Adapter2<TopicFull.User> {
  val RESPONSE_NAMES = listOf("__typename")
  /**
   * This separate list lets the second pass match only id, so index 0 there means id, not
   * __typename.
   */
  val ID = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicFull.User {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both later passes depend on the type name, so a missing one fails with IllegalStateException
    // before any rewind.
    check(__typename != null) { "__typename was not found" }
    val adapterContext = customScalarAdapters.adapterContext
    var onCurrentUser: TopicFull.OnCurrentUser? = null
    // The check uses the adapter context's variables and the type name. When it is false,
    // onCurrentUser stays null.
    if (ResponseTypes.evaluate(ResponseTypes.typeOf("CurrentUser"), adapterContext.variables(), __typename, adapterContext)) {
      reader.rewind()
      var id: String? = null
      while (true) {
        when (reader.selectName(ID)) {
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      onCurrentUser = TopicFull.OnCurrentUser(id = id!!)
    }
    // The reader is rewound whether or not the CurrentUser pass ran, so UserAvatarAdapter always
    // starts at the object's first field.
    reader.rewind()
    val userFull = UserAvatarAdapter.fromJson(reader, customScalarAdapters)
    return TopicFull.User(__typename = __typename, onCurrentUser = onCurrentUser, userFull = userFull)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicFull.User) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    value.onCurrentUser?.let {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, it.id)
    }
    UserAvatarAdapter.toJson(writer, customScalarAdapters, value.userFull)
  }
}
