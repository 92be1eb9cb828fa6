/*
 * Reads and writes the fields of a child profile whose __typename matches "Unborn": an optional
 * name and a required due date. ChildProfileAdapter calls readUnbornDetails after rewinding and
 * writeUnbornDetails while writing its own object.
 */
package app.diary.graphql4

import app.diary.graphql3.ImagesForChildQuery.UnbornProfile
import app.model.input.DateScalarType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.LocalDate

public object UnbornDetailsAdapter {
  val RESPONSE_NAMES: List<String> = listOf("name", "dueDateUnborn")

  fun readUnbornDetails(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UnbornProfile {
    // A missing dueDateUnborn makes the !! in the constructor call throw NullPointerException,
    // while a missing name stays null.
    var name: String? = null
    var dueDateUnborn: LocalDate? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // This date adapter is not wrapped in nullable(), so a JSON null here goes straight to the
        // registered DateScalarType adapter.
        1 -> dueDateUnborn =
            customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UnbornProfile(
      name = name,
      dueDateUnborn = dueDateUnborn!!
    )
  }

  fun writeUnbornDetails(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnbornProfile
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("dueDateUnborn")
    // This is written without nullable(), matching the read side, which always gives a built
    // UnbornProfile a non-null dueDateUnborn.
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).toJson(writer, customScalarAdapters,
        value.dueDateUnborn)
  }
}
