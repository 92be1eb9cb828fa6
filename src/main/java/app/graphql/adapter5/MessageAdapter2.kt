/*
 * Reads and writes CreateMessageMutation.CreateMessage, the object that CreateMessageAdapter hands
 * over for "createMessage". Its one key, "message", is parsed by TypenameAndFragmentAdapter inside
 * obj with buffering on.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateMessageMutation

object MessageAdapter2 : Adapter<CreateMessageMutation.CreateMessage> {
  val RESPONSE_NAMES = listOf(
    "message"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMessageMutation.CreateMessage {
    var message: CreateMessageMutation.Message? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag buffers the message object before TypenameAndFragmentAdapter reads it, so
        // that adapter can rewind within it.
        0 -> message = Adapters.nullable(Adapters.obj(TypenameAndFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateMessageMutation.CreateMessage(message = message)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMessageMutation.CreateMessage) {
    writer.name("message")
    Adapters.nullable(Adapters.obj(TypenameAndFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.message)
  }
}
