/*
 * Reads the me object in two passes. __typename comes first, then after a rewind MyChildrenAdapter
 * reads the same object into myChildren. toJson writes __typename followed by whatever
 * MyChildrenAdapter writes, in the same object.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.DiaryGetChildrenQuery
import app.graphql.adapter4.MyChildrenAdapter

public object MeDataAdapter : Adapter<DiaryGetChildrenQuery.Me> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryGetChildrenQuery.Me {
    var __typename:kotlin.String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, MyChildrenAdapter would start after __typename and miss the fields
    // before it. The rewind relies on MeAdapter passing true to obj.
    reader.rewind()
    val myChildren = MyChildrenAdapter.fromJson(reader, customScalarAdapters)
    // __typename!! throws NullPointerException when the object has no __typename.
    return DiaryGetChildrenQuery.Me(
      typename = __typename!!,
      myChildren = myChildren
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryGetChildrenQuery.Me
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MyChildrenAdapter.toJson(writer, customScalarAdapters, value.myChildren)
  }

  /**
   * One name, so the first pass reads nothing but __typename.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
  )
}
