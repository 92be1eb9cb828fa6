package app.graphql.adapter5

import app.graphql2.IxmeTixMatchedQuery.IxmeTixMatched
import app.graphql2.IxmeTixMatchedQuery.Data
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The top-level data holds a single, nullable ixmeTixMatched result.
 */
object IxmeTixMatchedAdapter : Adapter2<Data> {
  val RESPONSE_NAMES: List<String> = listOf("ixmeTixMatched")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var ixmeTixMatched: IxmeTixMatched? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or absent result leaves ixmeTixMatched null. The inner page fields are checked
        // by EntriesPageAdapter2.
        0 -> ixmeTixMatched = Adapters.nullable(Adapters.wrap(EntriesPageAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
        ixmeTixMatched = ixmeTixMatched
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    writer.name("ixmeTixMatched")
    Adapters.nullable(Adapters.wrap(EntriesPageAdapter2, false)).toJson(writer, customScalarAdapters, value.ixmeTixMatched)
  }
}
