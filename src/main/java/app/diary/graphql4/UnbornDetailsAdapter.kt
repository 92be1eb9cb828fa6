package app.diary.graphql4

import T.A_2
import app.diary.graphql3.ImagesForChildQuery.UnbornProfile
import app.model.input.DateScalarType
import java.time.LocalDate

/**
 * Fields of the Unborn type condition, read by ChildProfileAdapter after rewinding to the object
 * start.
 */
public object UnbornDetailsAdapter {
  /**
   * Index 0 is name and index 1 is dueDateUnborn in the when below.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "dueDateUnborn")

  fun readUnbornDetails(reader: W.f, customScalarAdapters: A_2):
      UnbornProfile {
    var name: String? = null
    var dueDateUnborn: LocalDate? = null

    while(true) {
      when(reader.i0(RESPONSE_NAMES)) {
        0 -> name = T.d_2.i.b(reader, customScalarAdapters)
        1 -> dueDateUnborn =
            customScalarAdapters.e<LocalDate>(DateScalarType.type).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // dueDateUnborn is required and throws NullPointerException when absent; name may be null.
    return UnbornProfile(
      name = name,
      dueDateUnborn = dueDateUnborn!!
    )
  }

  fun writeUnbornDetails(
    writer: W.g,
    customScalarAdapters: A_2,
    `value`: UnbornProfile
  ) {
    writer.y0("name")
    T.d_2.i.a(writer, customScalarAdapters, value.name)
    writer.y0("dueDateUnborn")
    customScalarAdapters.e<LocalDate>(DateScalarType.type).a(writer, customScalarAdapters,
        value.dueDateUnborn)
  }
}
