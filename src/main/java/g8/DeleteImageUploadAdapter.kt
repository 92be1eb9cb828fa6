/*
 * Maps the data of BraveVanDeleteImageMutation. Its one field, deleteImageUpload, carries only a
 * status read by StatusAdapter, so together the two adapters give a nullable status inside a
 * nullable object.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.BraveVanDeleteImageMutation

/**
 * Data of BraveVanDeleteImageMutation. The deleteImageUpload object is read and written by
 * StatusAdapter.
 */
public object DeleteImageUploadAdapter : Adapter<BraveVanDeleteImageMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BraveVanDeleteImageMutation.Data {
    // Null if deleteImageUpload is absent or JSON null, in which case StatusAdapter is not called.
    var _deleteImageUpload:BraveVanDeleteImageMutation.DeleteImageUpload? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _deleteImageUpload =
            Adapters.nullable(Adapters.obj(StatusAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BraveVanDeleteImageMutation.Data(
      deleteImageUpload = _deleteImageUpload
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BraveVanDeleteImageMutation.Data
  ) {
    // The key is always written, so a null deleteImageUpload still appears in the output.
    writer.name("deleteImageUpload")
    Adapters.nullable(Adapters.obj(StatusAdapter)).toJson(writer, customScalarAdapters,
        value.deleteImageUpload)
  }

  /**
   * Holds one name, so selectName can only return index 0 for a match.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "deleteImageUpload",
  )
}
