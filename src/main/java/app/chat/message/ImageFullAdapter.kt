/*
 * Converts between the fields of a JSON object and ImageFull in both directions. fromJson collects
 * each field into a nullable local and builds the result once the name loop ends. toJson writes
 * the five fields back in a fixed order. Neither method opens or closes the object, so the caller
 * must already be inside it when reading and must wrap the written fields.
 */
package app.chat.message

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.ImageStatus

object ImageFullAdapter : Adapter<ImageFull> {

  /**
   * Each position in this list is the index that the when branches in fromJson match on, so
   * reordering or inserting names means renumbering those branches.
   */
  val RESPONSE_NAMES = listOf("id", "file", "width", "height", "status")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageFull {
    var id: String? = null
    var file: String? = null
    var width: Int? = null
    var height: Int? = null
    var status: ImageStatus? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES))
      {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> file = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> width = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> height = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> {
          // A null status string throws here instead of falling through to UNKNOWN__.
          val rawValue = reader.nextString()!!
          // Raw values this client does not know map to UNKNOWN__.
          status = ImageStatus.values().find { it.rawValue == rawValue } ?: ImageStatus.UNKNOWN__
        }
        else -> break@loop
      }
    }

    // id and status are required: if either name never appeared, the !! throws
    // NullPointerException, while file, width and height simply stay null.
    return ImageFull(
        id = id!!,
        file = file,
        width = width,
        height = height,
        status = status!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageFull) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("file")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.file)
    val typeSafeAdapter = Adapters.NullableIntAdapter
    writer.name("width")
    typeSafeAdapter.toJson(writer, customScalarAdapters, value.width)
    writer.name("height")
    typeSafeAdapter.toJson(writer, customScalarAdapters, value.height)
    writer.name("status")
    writer.value(value.status.rawValue)
  }
}
