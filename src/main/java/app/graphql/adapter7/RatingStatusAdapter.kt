/*
 * Converts the baby-name rating status enum to and from its raw string form in JSON.
 */
package app.graphql.adapter7

import app.model.input.BabyNameRatingStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RatingStatusAdapter : Adapter<BabyNameRatingStatus> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BabyNameRatingStatus,
  ) {
    // Writes the enum's rawValue, the same string that fromJson compares against.
    writer.value(value.rawValue)
  }

  /**
   * Compares the raw string with each value's rawValue in declaration order and takes the first
   * match.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyNameRatingStatus {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Any unmatched string maps to UNKNOWN__, so an unexpected value does not throw.
    return BabyNameRatingStatus.values().find { it.rawValue == rawValue } ?: BabyNameRatingStatus.UNKNOWN__
  }
}
