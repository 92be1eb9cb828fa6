/*
 * Reads and writes the createBraveVan object of DiaryCreateCardMutation, passing its braveVan
 * field to BraveVanDataAdapter. CreateBraveVanAdapter calls this adapter for the createBraveVan
 * key.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.DiaryCreateCardMutation

/**
 * Maps the createBraveVan object, whose only field, braveVan, may be null.
 */
public object BraveVanAdapter : Adapter<DiaryCreateCardMutation.CreateBraveVan> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryCreateCardMutation.CreateBraveVan {
    // Stays null when braveVan is missing or sent as JSON null, so the result may hold no van.
    var _braveVan:DiaryCreateCardMutation.BraveVan? = null
    while(true) {
      // Index 0 is the only listed name, and any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag is passed wherever the inner adapter calls reader.rewind(), as
        // BraveVanDataAdapter does.
        0 -> _braveVan = Adapters.nullable(Adapters.obj(BraveVanDataAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return DiaryCreateCardMutation.CreateBraveVan(
      braveVan = _braveVan
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryCreateCardMutation.CreateBraveVan
  ) {
    // The name is written even when braveVan is null, so the output always carries the key.
    writer.name("braveVan")
    Adapters.nullable(Adapters.obj(BraveVanDataAdapter, true)).toJson(writer, customScalarAdapters,
        value.braveVan)
  }

  /**
   * The order must match the when branches above, where index 0 is braveVan.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "braveVan",
  )
}
