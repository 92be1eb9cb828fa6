/*
 * Reads and writes GetMessageQuery's data object through its single message key, which holds a
 * required object handled by MessageAdapter2. Both directions pass true to forObject, matching the
 * rewind in MessageAdapter2.read.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.GetMessageQuery

internal object MessageFieldAdapter : Adapter2<GetMessageQuery.Data> {
  private val RESPONSE_NAMES = listOf("message")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetMessageQuery.Data {
    var message: GetMessageQuery.Message? = null
    // The loop continues while selectName returns 0 for message.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        message = Adapters.forObject(MessageAdapter2, true).read(reader, customScalarAdapters)
      } else break
    }

    // message may not be absent or null, otherwise the !! throws before Data is built.
    return GetMessageQuery.Data(
      message = message!!
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMessageQuery.Data
  ) {
    writer.name("message")
    Adapters.forObject(MessageAdapter2, true).write(writer, customScalarAdapters, value.message)
  }
}
