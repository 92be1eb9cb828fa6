/*
 * Converts OnlineVisibility to and from its GraphQL string: reading matches the string from T.e.a
 * against each entry's rawValue, and writing emits rawValue.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.OnlineVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object OnlineVisibilityAdapter : Adapter<OnlineVisibility> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnlineVisibility {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // When no entry matches, the result is UNKNOWN__ instead of an error. Writing that result back
    // sends UNKNOWN__'s rawValue, not the string that was received.
    return OnlineVisibility.values().find { it.rawValue == rawValue } ?: OnlineVisibility.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnlineVisibility,
  ) {
    writer.value(value.rawValue)
  }
}
