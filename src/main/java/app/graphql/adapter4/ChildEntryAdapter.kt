/*
 * Decodes a MyChildrenData.ChildEntry by reading its __typename and then handing the whole object
 * to ParentAdapter for myChild, and encodes it the same way.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Same shape as ChildRefAdapter, but for MyChildrenData.ChildEntry.
 */
object ChildEntryAdapter : Adapter<MyChildrenData.ChildEntry> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChildrenData.ChildEntry {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(ChildEntryAdapter.TYPENAME_KEYS)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The __typename scan moved the reader past the start of the object, and rewinding lets
    // ParentAdapter read all of the object's fields; a missing __typename throws at the !! below.
    reader.rewind()
    val _myChild = ParentAdapter.fromJson(reader, customScalarAdapters)
    return MyChildrenData.ChildEntry(
      __typename = _typename!!,
      myChild = _myChild
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyChildrenData.ChildEntry,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ParentAdapter.toJson(writer, customScalarAdapters, value.myChild)
  }

  val TYPENAME_KEYS: List<String> = listOf("__typename")
}
