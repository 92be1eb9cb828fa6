package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import app.graphql.GraphQlTypes.CustomScalarAdapters
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.operation.GetTopicQuery

internal object TopicFieldAdapter : Adapter2<GetTopicQuery.Data> {
  private val RESPONSE_NAMES = listOf("topic")

  override fun read(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): GetTopicQuery.Data {
    var topic: GetTopicQuery.Topic? = null
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        topic = Adapters.forObject(TopicAdapter, true).read(reader, customScalarAdapters)
      } else break
    }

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
