/*
 * Reads and writes the fields of a child profile whose __typename matches "Starchild": an optional
 * name and two optional dates. ChildProfileAdapter calls readStarchildDetails after rewinding to
 * the start of the child object. It calls writeStarchildDetails to add these fields to the object
 * it is writing.
 */
package app.diary.graphql4

import app.diary.graphql3.ImagesForChildQuery.StarchildProfile
import app.model.input.DateScalarType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.time.LocalDate

public object StarchildDetailsAdapter {
  /**
   * This order sets the branch numbers in readStarchildDetails.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "dueDate", "dateOfBirthStarchild")

  fun readStarchildDetails(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StarchildProfile {
    // Every field is optional here, so no !! appears, and an empty object yields a
    // StarchildProfile with all three fields null.
    var name: String? = null
    var dueDate: LocalDate? = null
    var dateOfBirthStarchild: LocalDate? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // name uses NullableStringAdapter like avatar, unlike the required childName in ChildDetailsAdapter.
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> dueDate = customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().fromJson(reader,
            customScalarAdapters)
        // Both dates go through the registered DateScalarType adapter wrapped in nullable(), which
        // lets a JSON null through as null without calling the date adapter.
        2 -> dateOfBirthStarchild =
            customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return StarchildProfile(
      name = name,
      dueDate = dueDate,
      dateOfBirthStarchild = dateOfBirthStarchild
    )
  }

  fun writeStarchildDetails(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StarchildProfile
  ) {
    // All three keys are always written, with a JSON null for any missing value.
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("dueDate")
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().toJson(writer,
        customScalarAdapters, value.dueDate)
    writer.name("dateOfBirthStarchild")
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().toJson(writer,
        customScalarAdapters, value.dateOfBirthStarchild)
  }
}
