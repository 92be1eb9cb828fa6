package app.graphql.adapter9

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.ThreadAdapter
import topic.query.ForumTopicsQuery

@StabilityInferred(parameters = 0)
object TypenameAdapter : b_2<ForumTopicsQuery.Entry> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: f, customScalarAdapters: A_2): ForumTopicsQuery.Entry {
    var typename: String? = null

    // __typename has to be read before the rewind. If it is absent, the !! below throws a
    // NullPointerException.
    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        0 -> typename = d_2.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Read the same object again for the fragment fields.
    reader.rewind()
    val topic = ThreadAdapter.fromJson(reader, customScalarAdapters)

    return ForumTopicsQuery.Entry(
        __typename = typename!!,
        topic = topic
    )
  }

  override fun a(writer: g, customScalarAdapters: A_2, value: ForumTopicsQuery.Entry) {
    writer.y0("__typename")
    d_2.a.a(writer, customScalarAdapters, value.__typename)
    // Topic fields are written into the same object after __typename, matching the rewind and
    // second read on the read side.
    ThreadAdapter.toJson(writer, customScalarAdapters, value.topic)
  }
}
