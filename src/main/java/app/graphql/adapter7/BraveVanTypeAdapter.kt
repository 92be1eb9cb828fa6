/*
 * Maps BraveVanType to and from the rawValue strings used in GraphQL JSON; ConnectionInputAdapter
 * wraps it to write its type field.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.BraveVanType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object BraveVanTypeAdapter : Adapter<BraveVanType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BraveVanType {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // find keeps the first entry whose rawValue equals the string from T.e.a. Any other string
    // gives UNKNOWN__ rather than an error, so a later toJson of that result sends UNKNOWN__'s
    // rawValue.
    return BraveVanType.values().find { it.rawValue == rawValue } ?: BraveVanType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BraveVanType,
  ) {
    writer.value(value.rawValue)
  }
}
