package app.graphql.adapter9

import T.A_2
import T.b_2
import W.f
import W.g
import androidx.compose.runtime.internal.StabilityInferred
import topic.query.ForumTopicsQuery

@StabilityInferred(parameters = 1)
class ResponseDataAdapter : b_2<ForumTopicsQuery> {
  /**
   * The whole response is read as the query's data object, with no wrapper fields of its own.
   */
  override fun b(jsonReader: f, customScalarAdapters: A_2): ForumTopicsQuery {
    val data = TopicsAdapter.b(jsonReader, customScalarAdapters)
    return ForumTopicsQuery(
        data = data
    )
  }

  override fun a(
    writer: g,
    customScalarAdapters: A_2,
    value: ForumTopicsQuery
  ) {
    // Writes the data fields directly, the same shape the read side expects.
    TopicsAdapter.a(writer, customScalarAdapters, value.data)
  }
}
