/*
 * Reads a braveVan object in two passes. First it collects __typename, then it rewinds and lets
 * BraveVanAdapter2 read the same object into the braveVan fragment. Writing follows the same
 * split: __typename is written first, then the fragment's output follows in the same object.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.DiaryCreateCardMutation
import app.graphql.adapter4.BraveVanAdapter2

public object BraveVanDataAdapter : Adapter<DiaryCreateCardMutation.BraveVan> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryCreateCardMutation.BraveVan {
    // Filled only by branch 0, and it must be set by the time the result is built.
    var __typename:kotlin.String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds to the start of the object so BraveVanAdapter2 sees every field, including those
    // passed while looking for __typename.
    reader.rewind()
    val braveVan = BraveVanAdapter2.fromJson(reader, customScalarAdapters)
    // __typename!! throws NullPointerException if the response has no __typename, even when
    // BraveVanAdapter2 parsed the rest.
    return DiaryCreateCardMutation.BraveVan(
      typename = __typename!!,
      braveVan = braveVan
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryCreateCardMutation.BraveVan
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // No new object is begun here, so the fragment's output follows __typename at the same writer
    // position.
    BraveVanAdapter2.toJson(writer, customScalarAdapters, value.braveVan)
  }

  /**
   * Holds one name, so branch 0 is the only match and any other selectName result ends the first
   * pass.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
