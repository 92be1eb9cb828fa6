/*
 * Top-level adapter for the forum topics query. When reading, it wraps the data object parsed by
 * TopicsAdapter into the query value; when writing, it passes that data back to TopicsAdapter.
 */
package app.graphql.adapter9

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import topic.query.ForumTopicsQuery

/**
 * Being a class rather than an object, it must be instantiated, though it holds no state.
 */
@StabilityInferred(parameters = 1)
class ResponseDataAdapter : Adapter<ForumTopicsQuery> {
  override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForumTopicsQuery {
    val data = TopicsAdapter.fromJson(jsonReader, customScalarAdapters)
    return ForumTopicsQuery(
        data = data
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ForumTopicsQuery
  ) {
    TopicsAdapter.toJson(writer, customScalarAdapters, value.data)
  }
}
