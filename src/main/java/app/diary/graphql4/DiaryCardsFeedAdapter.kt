/*
 * Converts the top-level result of the images-for-child query, whose only field is the
 * diaryCardsFeed list. BraveVanAdapter handles each card in that list.
 */
package app.diary.graphql4

import app.diary.graphql3.ImagesForChildQuery.DiaryCardsFeedItem
import app.diary.graphql3.ImagesForChildQuery.ImagesForChildData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object DiaryCardsFeedAdapter : Adapter<ImagesForChildData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImagesForChildData {
    // Stays null when the response has no diaryCardsFeed field.
    var diaryCardsFeed: List<DiaryCardsFeedItem?>? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each card so BraveVanAdapter can rewind inside it. The inner
        // nullable() allows a null card in the array, and the outer nullable() allows a null feed.
        0 -> diaryCardsFeed = BraveVanAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ImagesForChildData(
      diaryCardsFeed = diaryCardsFeed
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImagesForChildData
  ) {
    writer.name("diaryCardsFeed")
    // The same adapter chain is used as in fromJson, so the written shape matches what fromJson reads.
    BraveVanAdapter.obj(true).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.diaryCardsFeed)
  }

  val RESPONSE_NAMES: List<String> = listOf("diaryCardsFeed")
}
