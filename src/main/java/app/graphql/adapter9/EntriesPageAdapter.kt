package app.graphql.adapter9

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import androidx.compose.runtime.internal.StabilityInferred
import topic.query.ForumTopicsQuery

@StabilityInferred(parameters = 0)
object EntriesPageAdapter : b_2<ForumTopicsQuery.Topics> {
  /**
   * The order matters: index 0 is read as entries and index 1 as pagination below.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "entries",
    "pagination"
  )

  override fun b(reader: f, customScalarAdapters: A_2): ForumTopicsQuery.Topics {
    var entries: List<ForumTopicsQuery.Entry?>? = null
    var pagination: ForumTopicsQuery.Pagination? = null

    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> entries = d_2.b(d_2.a(d_2.b(d_2.c(TypenameAdapter, true)))).b(reader, customScalarAdapters)
        1 -> pagination = d_2.c(NextPageAdapter, false).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // pagination is required: if the field never appeared, the !! throws a NullPointerException. A
    // missing entries just stays null.
    return ForumTopicsQuery.Topics(
        entries = entries as List<ForumTopicsQuery.Entry>?,
        pagination = pagination!!
    )
  }

  /**
   * Writes both fields in the same order as RESPONSE_NAMES.
   */
  override fun a(writer: g, customScalarAdapters: A_2, value: ForumTopicsQuery.Topics) {
    writer.y0("entries")
    d_2.b(d_2.a(d_2.b(d_2.c(TypenameAdapter, true)))).a(writer, customScalarAdapters, value.entries)
    writer.y0("pagination")
    d_2.c(NextPageAdapter, false).a(writer, customScalarAdapters, value.pagination)
  }
}
