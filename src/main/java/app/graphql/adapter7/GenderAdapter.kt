/*
 * Converts Gender to and from its GraphQL string: the value from T.e.a selects the entry with an
 * equal rawValue, and toJson writes that rawValue.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object GenderAdapter : Adapter<Gender> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // The first entry in declaration order whose rawValue matches wins. Anything else becomes
    // UNKNOWN__, so parsing never fails on an unlisted gender string.
    return Gender.values().find { it.rawValue.equals(rawValue) } ?: Gender.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gender,
  ) {
    writer.value(value.rawValue)
  }
}
