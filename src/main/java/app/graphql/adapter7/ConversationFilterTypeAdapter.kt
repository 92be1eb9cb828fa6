/*
 * Converts ConversationFilterType to and from its GraphQL string: reading picks the entry whose
 * rawValue matches the string from T.e.a, and writing emits the entry's rawValue.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.ConversationFilterType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object ConversationFilterTypeAdapter : Adapter<ConversationFilterType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConversationFilterType {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unmatched strings map to UNKNOWN__ instead of throwing, so round-tripping an unlisted value
    // does not reproduce the original string.
    return ConversationFilterType.values().find { it.rawValue == rawValue } ?: ConversationFilterType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConversationFilterType,
  ) {
    writer.value(value.rawValue)
  }
}
