package app.graphql.diary2

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import diary.query.ReadBraveVanQuery

/**
 * A nullable "braveVan" object stored under the single key listed in RESPONSE_NAMES; its contents
 * are handled by TypenameFragmentAdapter.
 */
public object BraveVanAdapter : Adapter2<ReadBraveVanQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("braveVan")
  
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReadBraveVanQuery.Data,
  ) {
    writer.name("braveVan")
    Adapters.nullable(Adapters.obj(TypenameFragmentAdapter, true)).toJson(writer, customScalarAdapters,
        value.braveVan)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ReadBraveVanQuery.Data {
    var braveVan: ReadBraveVanQuery.BraveVan? = null
    while(true) {
      // Only index 0 assigns; any other result ends the loop, so a response without "braveVan"
      // yields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> braveVan =
            Adapters.nullable(Adapters.obj(TypenameFragmentAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ReadBraveVanQuery.Data(
      braveVan = braveVan
    )
  }
}
