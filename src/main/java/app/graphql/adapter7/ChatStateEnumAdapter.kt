/*
 * Converts ChatStateEnum to and from JSON by its rawValue. toJson emits a bare value and writes no
 * field name, and fromJson maps the incoming value back to a constant.
 */
package app.graphql.adapter7

import app.model.input.ChatStateEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ChatStateEnumAdapter : Adapter<ChatStateEnum> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatStateEnum,
  ) {
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatStateEnum {
    // The result of T.e.a is compared with each constant's rawValue in a linear search. A value
    // that matches no constant yields UNKNOWN__ instead of throwing.
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return ChatStateEnum.values().find { it.rawValue == rawValue } ?: ChatStateEnum.UNKNOWN__
  }
}
