/*
 * Reads the diaryTags list of DiaryGetTagsQuery, where both the list and each entry may be null,
 * and hands each entry to DiaryTimeSpanAdapter.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.DiaryGetTagsQuery

public object DiaryTagsAdapter : Adapter<DiaryGetTagsQuery.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryGetTagsQuery.Data {
    var _diaryTags:kotlin.collections.List<DiaryGetTagsQuery.DiaryTag?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj is built with true for each element because DiaryTimeSpanAdapter calls
        // reader.rewind() on its object.
        0 ->
                _diaryTags =
                Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DiaryTimeSpanAdapter, true)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing diaryTags key yields null here, not an empty list.
    return DiaryGetTagsQuery.Data(
      diaryTags = _diaryTags as List<DiaryGetTagsQuery.DiaryTag>?
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryGetTagsQuery.Data
  ) {
    writer.name("diaryTags")
    // Uses the same adapter chain as fromJson, so written output reads back with the same shape.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(DiaryTimeSpanAdapter, true)))).toJson(writer, customScalarAdapters, value.diaryTags)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "diaryTags",
  )
}
