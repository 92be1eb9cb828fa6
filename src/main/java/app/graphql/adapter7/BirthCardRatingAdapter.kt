/*
 * Converts BirthCardRating to and from its GraphQL string form: fromJson compares the string from
 * T.e.a with each entry's rawValue, and toJson writes the chosen entry's rawValue back out.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.BirthCardRating
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 1)
object BirthCardRatingAdapter : Adapter<BirthCardRating> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BirthCardRating {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // The scan runs over values() in declaration order and keeps the first match. A string that
    // matches no entry becomes UNKNOWN__, so reading never fails on an unlisted value; writing
    // that UNKNOWN__ back sends its own rawValue, not the string that was read.
    return BirthCardRating.values().find { it.rawValue == rawValue } ?: BirthCardRating.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BirthCardRating,
  ) {
    writer.value(value.rawValue)
  }
}
