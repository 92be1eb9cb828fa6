/*
 * Reads and writes the createDiaryImage object, whose JSON field id becomes the imageId property.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import T.Adapters
import app.diary.graphql2.BraveVanAddImageMutation

public object ImageIdAdapter : Adapter<BraveVanAddImageMutation.CreateDiaryImage> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BraveVanAddImageMutation.CreateDiaryImage {
    var _id:kotlin.String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id throws NullPointerException at !!.
    return BraveVanAddImageMutation.CreateDiaryImage(
      imageId = _id!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BraveVanAddImageMutation.CreateDiaryImage
  ) {
    // Writes the name id, not imageId, so the output matches what fromJson expects. For example,
    // imageId 42 is written as an id field holding the string 42.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.imageId)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
  )
}
