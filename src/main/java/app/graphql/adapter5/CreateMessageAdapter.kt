/*
 * Reads and writes CreateMessageMutation.Data with one key, "createMessage", whose object is
 * parsed by MessageAdapter2; that adapter then reads the nested "message". The outer level here is
 * unbuffered and nullable in both fromJson and toJson.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateMessageMutation

object CreateMessageAdapter : Adapter<CreateMessageMutation.Data> {
  val RESPONSE_NAMES = listOf(
    "createMessage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMessageMutation.Data {
    // Null until the key is seen, so a response without it gives Data with a null createMessage.
    var createMessage: CreateMessageMutation.CreateMessage? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createMessage = Adapters.nullable(Adapters.obj(MessageAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateMessageMutation.Data(createMessage = createMessage)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMessageMutation.Data) {
    writer.name("createMessage")
    Adapters.nullable(Adapters.obj(MessageAdapter2, false)).toJson(writer, customScalarAdapters,
        value.createMessage)
  }
}
