package app.graphql.adapter9

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import androidx.compose.runtime.internal.StabilityInferred
import topic.query.ForumTopicsQuery

@StabilityInferred(parameters = 0)
object NextPageAdapter : b_2<ForumTopicsQuery.Pagination> {
  val RESPONSE_NAMES: List<String> = listOf("nextPage")

  /**
   * nextPage stays null when the field is absent, and Pagination keeps that null.
   */
  override fun b(reader: f, customScalarAdapters: A_2): ForumTopicsQuery.Pagination {
    var nextPage: Int? = null

    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> nextPage = d_2.j.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ForumTopicsQuery.Pagination(
        nextPage = nextPage
    )
  }

  /**
   * The nextPage name is written on every call, whatever the value.
   */
  override fun a(writer: g, customScalarAdapters: A_2, value: ForumTopicsQuery.Pagination) {
    writer.y0("nextPage")
    d_2.j.a(writer, customScalarAdapters, value.nextPage)
  }
}
