/*
 * Reads a braveVan object of DiaryUpdateCardMutation in two passes. __typename comes first, then
 * after a rewind BraveVanAdapter2 reads the same object into the braveVan fragment. It matches
 * BraveVanDataAdapter except that the property here is named __typename rather than typename.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.DiaryUpdateCardMutation as UpdateBraveVanMutation
import app.graphql.adapter4.BraveVanAdapter2

public object UpdateBraveVanDataAdapter : Adapter<UpdateBraveVanMutation.BraveVan> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBraveVanMutation.BraveVan {
    var __typename:kotlin.String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinds so BraveVanAdapter2 parses the complete object, not just the fields after
    // __typename.
    reader.rewind()
    val fragment = BraveVanAdapter2.fromJson(reader, customScalarAdapters)
    // __typename!! throws NullPointerException if the object has no __typename.
    return UpdateBraveVanMutation.BraveVan(
      __typename = __typename!!,
      braveVan = fragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBraveVanMutation.BraveVan
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // Same shape as on read: __typename first, then the fragment's output, with no new object
    // begun here.
    BraveVanAdapter2.toJson(writer, customScalarAdapters, value.braveVan)
  }

  /**
   * One name, so the first pass reads nothing but __typename.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
