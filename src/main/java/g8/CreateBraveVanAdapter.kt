/*
 * Top-level Data adapter for DiaryCreateCardMutation. It reads createBraveVan through
 * BraveVanAdapter, which in turn hands braveVan to BraveVanDataAdapter, so the response is parsed
 * three objects deep.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.DiaryCreateCardMutation

/**
 * Data of DiaryCreateCardMutation. createBraveVan is delegated to BraveVanAdapter and left null
 * when absent.
 */
public object CreateBraveVanAdapter : Adapter<DiaryCreateCardMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DiaryCreateCardMutation.Data {
    // Null both when createBraveVan is absent and when the server sends it as JSON null.
    var _createBraveVan:DiaryCreateCardMutation.CreateBraveVan? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // No true flag here, because BraveVanAdapter reads its single field without rewinding.
        0 -> _createBraveVan = Adapters.nullable(Adapters.obj(BraveVanAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return DiaryCreateCardMutation.Data(
      createBraveVan = _createBraveVan
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiaryCreateCardMutation.Data
  ) {
    // The key is written with a null value when createBraveVan is null, so a parsed Data
    // round-trips with the key present.
    writer.name("createBraveVan")
    Adapters.nullable(Adapters.obj(BraveVanAdapter)).toJson(writer, customScalarAdapters,
        value.createBraveVan)
  }

  /**
   * The order fixes the when index: 0 is createBraveVan.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "createBraveVan",
  )
}
