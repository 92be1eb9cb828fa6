package app.graphql.adapter7

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConversationKindAdapter : Adapter<app.model.input.UserLocale> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.model.input.UserLocale {
    // Matching on rawValue is exact and case-sensitive. A null from nextString() makes !! throw
    // instead of yielding UNKNOWN__.
    val rawValue = reader.nextString()!!
    // Values not known to this client map to UNKNOWN__
    return app.model.input.UserLocale.values().firstOrNull { it.rawValue == rawValue }
        ?: app.model.input.UserLocale.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: app.model.input.UserLocale) {
    // UNKNOWN__ is written back as its own rawValue.
    writer.value(value.rawValue)
  }
}
