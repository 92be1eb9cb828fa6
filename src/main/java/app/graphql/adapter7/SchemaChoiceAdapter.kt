/*
 * Converts SchemaChoice to and from its GraphQL string: fromJson picks the entry whose rawValue
 * equals the string from T.e.a, and toJson writes rawValue.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.SchemaChoice
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object SchemaChoiceAdapter : Adapter<SchemaChoice> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SchemaChoice {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // A string that matches no entry falls back to UNKNOWN__, so unexpected input never throws,
    // but writing it back loses the original string.
    return SchemaChoice.values().find { it.rawValue == rawValue } ?: SchemaChoice.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SchemaChoice,
  ) {
    writer.value(value.rawValue)
  }
}
