/*
 * Converts GetMessagesQuery's data object to and from Data by handling the listMessages key. The
 * list's elements are objects that may be null, and each element is parsed by
 * ListMessagesItemAdapter. That adapter is registered with true, which its rewind step depends on.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.GetMessagesQuery

internal object ListMessagesAdapter : Adapter2<GetMessagesQuery.Data> {
  private val RESPONSE_NAMES = listOf("listMessages")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): GetMessagesQuery.Data {
    var listMessages: List<GetMessagesQuery.ListMessage?>? = null
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        // Each element goes through the nullable wrapper, so a JSON null element becomes a null
        // entry instead of failing.
        listMessages =
          Adapters.list(Adapters.nullable(Adapters.forObject(ListMessagesItemAdapter, true)))
            .read(reader, customScalarAdapters)
      } else break
    }

    // listMessages itself must be present, or the !! throws. Null entries are then dropped and the
    // rest copied into an ArrayList, so [a, null, b] becomes [a, b].
    return GetMessagesQuery.Data(
      listMessages = ArrayList(listMessages!!.filterNotNull())
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMessagesQuery.Data
  ) {
    writer.name("listMessages")
    // Writing uses the same nullable-element list adapter as reading.
    Adapters.list(Adapters.nullable(Adapters.forObject(ListMessagesItemAdapter, true))).write(
      writer,
      customScalarAdapters, value.listMessages
    )
  }
}
