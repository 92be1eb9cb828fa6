package app.graphql.adapter9

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import androidx.compose.runtime.internal.StabilityInferred
import topic.query.ForumTopicsQuery

@StabilityInferred(parameters = 0)
object TopicsAdapter : b_2<ForumTopicsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("topics")

  /**
   * Any other field index ends the loop. If topics never appears, the result holds null.
   */
  override fun b(reader: f, customScalarAdapters: A_2): ForumTopicsQuery.Data {
    var topics: ForumTopicsQuery.Topics? = null

    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> topics = d_2.b(d_2.c(EntriesPageAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return ForumTopicsQuery.Data(
        topics = topics
    )
  }

  /**
   * Writes only the topics field, the single name the read side looks for.
   */
  override fun a(writer: g, customScalarAdapters: A_2, value: ForumTopicsQuery.Data) {
    writer.y0("topics")
    d_2.b(d_2.c(EntriesPageAdapter, false)).a(writer, customScalarAdapters, value.topics)
  }
}
