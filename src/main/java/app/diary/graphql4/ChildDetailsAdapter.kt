package app.diary.graphql4

import T.A_2
import app.diary.graphql3.ImagesForChildQuery.ChildProfile
import app.model.input.DateScalarType
import java.time.LocalDate

/**
 * Fields of the Child type condition, read by ChildProfileAdapter after rewinding to the object
 * start.
 */
public object ChildDetailsAdapter {
  val RESPONSE_NAMES: List<String> = listOf("childName", "dueDate", "dateOfBirth")

  fun readChildDetails(reader: W.f, customScalarAdapters: A_2):
      ChildProfile {
    var childName: String? = null
    var dueDate: LocalDate? = null
    var dateOfBirth: LocalDate? = null

    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> childName = T.d_2.a.b(reader, customScalarAdapters)
        // dueDate is wrapped in T.d_2.b and dateOfBirth is not; keep the read and write sides
        // wrapped alike.
        1 -> dueDate = T.d_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).b(reader,
            customScalarAdapters)
        2 -> dateOfBirth = customScalarAdapters.e<LocalDate>(DateScalarType.type).b(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // childName and dateOfBirth are required and throw NullPointerException if absent; dueDate may
    // stay null.
    return ChildProfile(
      childName = childName!!,
      dueDate = dueDate,
      dateOfBirth = dateOfBirth!!
    )
  }

  fun writeChildDetails(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: ChildProfile
  ) {
    writer.y0("childName")
    T.d_2.a.a(writer, customScalarAdapters, value.childName)
    writer.y0("dueDate")
    T.d_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).a(writer,
        customScalarAdapters, value.dueDate)
    writer.y0("dateOfBirth")
    customScalarAdapters.e<LocalDate>(DateScalarType.type).a(writer, customScalarAdapters,
        value.dateOfBirth)
  }
}
