/*
 * Converts DeleteImageUploadStatus values to and from JSON by their rawValue, without relying on
 * other adapters in this package.
 */
package app.graphql.adapter7

import app.model.input.DeleteImageUploadStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FeatureFlagEnumAdapter : Adapter<DeleteImageUploadStatus> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteImageUploadStatus,
  ) {
    writer.value(value.rawValue)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteImageUploadStatus {
    val rawValue = T.e.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Unmatched input, including any value the enum does not list, falls back to UNKNOWN__. An
    // unrecognised value therefore does not make decoding throw, and callers must expect UNKNOWN__
    // as a result.
    return DeleteImageUploadStatus.values().find { it.rawValue == rawValue }
        ?: DeleteImageUploadStatus.UNKNOWN__
  }
}
