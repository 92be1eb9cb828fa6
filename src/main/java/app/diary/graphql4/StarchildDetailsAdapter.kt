package app.diary.graphql4

import T.A_2
import app.diary.graphql3.ImagesForChildQuery.StarchildProfile
import app.model.input.DateScalarType
import java.time.LocalDate

/**
 * Fields of the Starchild type condition, read by ChildProfileAdapter after rewinding to the
 * object start.
 */
public object StarchildDetailsAdapter {
  /**
   * The date of birth has its own response name here, distinct from dateOfBirth in
   * ChildDetailsAdapter.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "dueDate", "dateOfBirthStarchild")

  fun readStarchildDetails(reader: W.f, customScalarAdapters: A_2):
      StarchildProfile {
    var name: String? = null
    var dueDate: LocalDate? = null
    var dateOfBirthStarchild: LocalDate? = null

    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        // name uses T.d_2.i like avatar, unlike the required childName in ChildDetailsAdapter.
        0 -> name = T.d_2.i.b(reader, customScalarAdapters)
        1 -> dueDate = T.d_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).b(reader,
            customScalarAdapters)
        2 -> dateOfBirthStarchild =
            T.d_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Every field is optional, so an object with none of these fields still yields a profile with
    // all values null.
    return StarchildProfile(
      name = name,
      dueDate = dueDate,
      dateOfBirthStarchild = dateOfBirthStarchild
    )
  }

  fun writeStarchildDetails(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: StarchildProfile
  ) {
    writer.y0("name")
    T.d_2.i.a(writer, customScalarAdapters, value.name)
    writer.y0("dueDate")
    T.d_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).a(writer,
        customScalarAdapters, value.dueDate)
    writer.y0("dateOfBirthStarchild")
    T.d_2.b(customScalarAdapters.e<LocalDate>(DateScalarType.type)).a(writer,
        customScalarAdapters, value.dateOfBirthStarchild)
  }
}
