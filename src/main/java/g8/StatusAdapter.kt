/*
 * Reads and writes the deleteImageUpload object, whose single status field is a
 * DeleteImageUploadStatus handled by FeatureFlagEnumAdapter.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.BraveVanDeleteImageMutation
import app.graphql.adapter7.FeatureFlagEnumAdapter

public object StatusAdapter : Adapter<BraveVanDeleteImageMutation.DeleteImageUpload> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BraveVanDeleteImageMutation.DeleteImageUpload {
    var _status:app.model.input.DeleteImageUploadStatus? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper matches the nullable _status, and a missing status key simply
        // leaves it null.
        0 -> _status = Adapters.nullable(FeatureFlagEnumAdapter).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a response without status still builds a DeleteImageUpload.
    return BraveVanDeleteImageMutation.DeleteImageUpload(
      status = _status
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BraveVanDeleteImageMutation.DeleteImageUpload
  ) {
    // The key is always written, with a null value when status is null.
    writer.name("status")
    Adapters.nullable(FeatureFlagEnumAdapter).toJson(writer, customScalarAdapters,
        value.status)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "status",
  )
}
