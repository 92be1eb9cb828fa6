package app.graphql.adapter7

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConversationKindAdapter : Adapter<app.model.input.ChatState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.model.input.ChatState {
    // Matching on rawVal is exact and case-sensitive. A null from nextString() makes !! throw
    // instead of yielding UNKNOWN__.
    val rawValue = reader.nextString()!!
    // Values not known to this client map to UNKNOWN__
    return app.model.input.ChatState.values().firstOrNull { it.rawVal == rawValue }
        ?: app.model.input.ChatState.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: app.model.input.ChatState) {
    // UNKNOWN__ is written back as its own rawVal.
    writer.value(value.rawVal)
  }
}
