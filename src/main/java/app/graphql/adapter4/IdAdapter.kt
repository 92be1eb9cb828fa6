/*
 * Maps a JSON object that holds only id to DiaryFeedCard.Like and writes it back the same way.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter : Adapter<DiaryFeedCard.Like> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryFeedCard.Like {
    var likeId: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If id appears twice, the later value wins, since each match just reassigns likeId.
        0 -> likeId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without an id field, likeId stays null and !! throws NullPointerException.
    return DiaryFeedCard.Like(
      id = likeId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryFeedCard.Like) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
