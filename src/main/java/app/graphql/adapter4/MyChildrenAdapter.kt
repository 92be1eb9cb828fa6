/*
 * Maps the MyChildrenData object, whose only field, children, is a nullable list that is decoded
 * and encoded element by element with ChildEntryAdapter.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MyChildrenAdapter : Adapter<MyChildrenData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChildrenData {
    var _children: List<MyChildrenData.ChildEntry>? = null
    while (true) {
      when (reader.selectName(MyChildrenAdapter.RESPONSE_NAMES)) {
        0 -> _children = Adapters.nullable(Adapters.list(Adapters.adapterOf(ChildEntryAdapter,
            true))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // children has no !!, so both a JSON null and an absent key give a null list rather than an
    // error.
    return MyChildrenData(
      children = _children
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyChildrenData,
  ) {
    writer.name("children")
    Adapters.nullable(Adapters.list(Adapters.adapterOf(ChildEntryAdapter,
        true))).toJson(writer, customScalarAdapters, value.children)
  }

  val RESPONSE_NAMES: List<String> = listOf("children")
}
