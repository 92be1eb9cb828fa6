/*
 * Maps the data of DiaryGetChildrenQuery, whose me object may be null, and leaves the object's
 * contents to MeDataAdapter.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.DiaryGetChildrenQuery

public object MeAdapter : Adapter<DiaryGetChildrenQuery.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryGetChildrenQuery.Data {
    // Stays null when me is absent or JSON null.
    var _me:DiaryGetChildrenQuery.Me? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // true is passed because MeDataAdapter rewinds the reader after reading __typename.
        0 -> _me = Adapters.nullable(Adapters.obj(MeDataAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return DiaryGetChildrenQuery.Data(
      me = _me
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryGetChildrenQuery.Data
  ) {
    writer.name("me")
    // Uses the same buffered, nullable chain as fromJson, so a null me is written as a null value
    // under the me key.
    Adapters.nullable(Adapters.obj(MeDataAdapter, true)).toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "me",
  )
}
