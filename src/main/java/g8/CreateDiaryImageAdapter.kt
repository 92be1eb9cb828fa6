/*
 * Turns the data object of BraveVanAddImageMutation into its Data class and back. The nested
 * createDiaryImage object is read and written by ImageIdAdapter, which keeps only the new image's
 * id.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import T.Adapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.BraveVanAddImageMutation

/**
 * Data of BraveVanAddImageMutation. Its one field, createDiaryImage, is handed to ImageIdAdapter.
 */
public object CreateDiaryImageAdapter : Adapter<BraveVanAddImageMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BraveVanAddImageMutation.Data {
    // Left null when the key is missing, because the loop then ends without reaching branch 0.
    var _createDiaryImage:BraveVanAddImageMutation.CreateDiaryImage? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _createDiaryImage =
            Adapters.nullable(Adapters.obj(ImageIdAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return BraveVanAddImageMutation.Data(
      createDiaryImage = _createDiaryImage
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BraveVanAddImageMutation.Data
  ) {
    // The key is written even when createDiaryImage is null, using the same nullable chain as
    // fromJson.
    writer.name("createDiaryImage")
    Adapters.nullable(Adapters.obj(ImageIdAdapter)).toJson(writer, customScalarAdapters,
        value.createDiaryImage)
  }

  /**
   * A single name, so branch 0 is the only match.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "createDiaryImage",
  )
}
