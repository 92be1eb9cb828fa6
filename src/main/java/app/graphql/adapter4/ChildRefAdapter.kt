/*
 * Decodes and encodes the child of a BraveVan, as BraveVanAdapter2 reads it for its child field:
 * __typename is read first, then the reader is rewound so ParentAdapter can build myChild from the
 * same object.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChildRefAdapter : Adapter<BraveVan.Child> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraveVan.Child {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(ChildRefAdapter.TYPENAME_KEYS)) {
        0 -> _typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val _myChild = ParentAdapter.fromJson(reader, customScalarAdapters)
    return BraveVan.Child(
      __typename = _typename!!,
      myChild = _myChild
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BraveVan.Child,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ParentAdapter adds its fields to the object that already holds __typename, with no key of
    // its own.
    ParentAdapter.toJson(writer, customScalarAdapters, value.myChild)
  }

  val TYPENAME_KEYS: List<String> = listOf("__typename")
}
