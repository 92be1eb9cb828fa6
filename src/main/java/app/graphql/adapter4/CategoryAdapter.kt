/*
 * Maps a topic's group between JSON and BabyTopic.Group. fromJson collects __typename, id and
 * name. Only when ResponseTypes and the type map say the typename is a Category does it rewind, so
 * that TagsAdapter reads the fragment fields. toJson writes the three fields and lets TagsAdapter
 * add the fragment fields when they are present.
 */
package app.graphql.adapter4

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.api.ResponseTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoryAdapter : Adapter<BabyTopic.Group> {
  val fieldNames: List<String> = listOf("__typename", "id", "name")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): BabyTopic.Group {
    var onOther: BabyTopic.OnCategory? = null
    var typename: String? = null
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // __typename is needed to choose the fragment, so its absence fails here, before the !!
          // checks on id and name below.
          if (typename == null) {
            throw IllegalStateException("__typename was not found")
          }
          // The Category fragment is only read when the object's type matches
          val isType = ResponseTypes.isType(
            ResponseTypes.typeNamed("Category"),
            customScalarAdapters.scalarAdapters.typeMap(),
            typename,
            customScalarAdapters.scalarAdapters
          )
          if (isType) {
            reader.rewind()
            onOther = TagsAdapter.read(reader, customScalarAdapters)
          }
          // For a typename that is not a Category, onCategory stays null and no fragment data is
          // kept.
          return BabyTopic.Group(
            typename = typename,
            id = id!!,
            name = name!!,
            onCategory = onOther
          )
        }
      }
    }
  }
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BabyTopic.Group
  ) {
    writer.name("__typename")
    val adapter = Adapters.stringAdapter
    adapter.toJson(writer, customScalarAdapters, value.typename)
    writer.name("id")
    adapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    adapter.toJson(writer, customScalarAdapters, value.name)
    // A null onCategory, as fromJson produces for non-Category types, writes only the three plain
    // fields.
    val onOther = value.onCategory
    if (onOther != null) {
      TagsAdapter.write(writer, customScalarAdapters, onOther)
    }
  }
}
