/*
 * Reads and writes the OnWishToConceiveClub part of ReadMyGroupsQuery, which holds only an
 * optional "image" string.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.ReadMyGroupsQuery

object ImageAdapter : Adapter<ReadMyGroupsQuery.OnWishToConceiveClub> {
  val RESPONSE_NAMES = listOf(
    "image"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadMyGroupsQuery.OnWishToConceiveClub {
    // NullableStringAdapter lets a JSON null through, and a missing key also leaves this null, so
    // neither case fails here.
    var image: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ReadMyGroupsQuery.OnWishToConceiveClub(image = image)
  }

  /**
   * The key is written even when image is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMyGroupsQuery.OnWishToConceiveClub) {
    writer.name("image")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
  }
}
