/*
 * Converts Gender2 to and from its GraphQL string by matching rawValue when reading and writing
 * rawValue when writing.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.Gender2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object Gender2Adapter : Adapter<Gender2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender2 {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // equals gives the same comparison that == gives in the other enum adapters. A string with no
    // matching entry yields UNKNOWN__ rather than an exception.
    return Gender2.values().find { it.rawValue.equals(rawValue) } ?: Gender2.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gender2,
  ) {
    writer.value(value.rawValue)
  }
}
