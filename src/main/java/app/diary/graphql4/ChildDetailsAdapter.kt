/*
 * Reads and writes the fields a child profile carries when its __typename matches "Child": a
 * required name, an optional due date and a required date of birth. ChildProfileAdapter calls
 * readChildDetails after rewinding to the start of the child object. It calls writeChildDetails to
 * add these fields to an object it has already begun writing.
 */
package app.diary.graphql4

import app.diary.graphql3.ImagesForChildQuery.ChildProfile
import app.model.input.DateScalarType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import java.time.LocalDate

public object ChildDetailsAdapter {
  /**
   * The index order here is the branch numbering in readChildDetails, so the two must change
   * together.
   */
  val RESPONSE_NAMES: List<String> = listOf("childName", "dueDate", "dateOfBirth")

  fun readChildDetails(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChildProfile {
    // A missing childName or dateOfBirth makes the !! in the constructor call throw
    // NullPointerException, while a missing dueDate simply stays null.
    var childName: String? = null
    var dueDate: LocalDate? = null
    var dateOfBirth: LocalDate? = null

    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> childName = StringAdapter.fromJson(reader, customScalarAdapters)
        // dueDate is wrapped in nullable() and dateOfBirth is not; keep the read and write sides
        // wrapped alike.
        1 -> dueDate = customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().fromJson(reader,
            customScalarAdapters)
        2 -> dateOfBirth = customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ChildProfile(
      childName = childName!!,
      dueDate = dueDate,
      dateOfBirth = dateOfBirth!!
    )
  }

  fun writeChildDetails(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChildProfile
  ) {
    writer.name("childName")
    StringAdapter.toJson(writer, customScalarAdapters, value.childName)
    writer.name("dueDate")
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).nullable().toJson(writer,
        customScalarAdapters, value.dueDate)
    writer.name("dateOfBirth")
    customScalarAdapters.responseAdapterFor<LocalDate>(DateScalarType.type).toJson(writer, customScalarAdapters,
        value.dateOfBirth)
  }
}
