/*
 * Converts one child picture image, made of an id and an optional file string, between JSON and
 * ChildPictureImage. ChildImagesAdapter applies it to each element of the images list.
 */
package app.diary.graphql4

import app.diary.graphql3.ImagesForChildQuery.ChildPictureImage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ChildImageAdapter : Adapter<ChildPictureImage> {
  val RESPONSE_NAMES: List<String> = listOf("id", "file")

  /**
   * Fields absent from the JSON stay null. id is required and its !! throws NullPointerException
   * when absent, while file may be null or missing.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChildPictureImage {
    var id: String? = null
    var file: String? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> file = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ChildPictureImage(
      id = id!!,
      file = file
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChildPictureImage
  ) {
    // Both keys are always written, so a null file appears as a JSON null rather than being left
    // out.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("file")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
  }
}
