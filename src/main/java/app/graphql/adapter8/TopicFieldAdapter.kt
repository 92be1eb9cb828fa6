/*
 * Reads and writes GetTopicQuery's data object through its topic key, whose required object is
 * handled by TopicAdapter. Both directions pass true to forObject, matching the rewind that
 * TopicAdapter.read performs.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.GetTopicQuery

internal object TopicFieldAdapter : Adapter2<GetTopicQuery.Data> {
  private val RESPONSE_NAMES = listOf("topic")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetTopicQuery.Data {
    var topic: GetTopicQuery.Topic? = null
    // The loop runs while selectName returns 0 for topic and ends on any other result.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        topic = Adapters.forObject(TopicAdapter, true).read(reader, customScalarAdapters)
      } else break
    }

    // topic must be present and non-null, otherwise the !! throws.
    return GetTopicQuery.Data(
      topic = topic!!
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTopicQuery.Data
  ) {
    writer.name("topic")
    Adapters.forObject(TopicAdapter, true).write(writer, customScalarAdapters, value.topic)
  }
}
