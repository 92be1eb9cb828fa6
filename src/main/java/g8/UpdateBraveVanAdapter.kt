/*
 * Top of the DiaryUpdateCardMutation response, imported here as UpdateBraveVanMutation. Data holds
 * updateBraveVan, which UpdateBraveVanBraveVanAdapter reads, and that adapter passes braveVan on
 * to UpdateBraveVanDataAdapter.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.DiaryUpdateCardMutation as UpdateBraveVanMutation

/**
 * Data of UpdateBraveVanMutation. updateBraveVan is delegated to
 * UpdateBraveVanBraveVanAdapter.
 */
public object UpdateBraveVanAdapter : Adapter<UpdateBraveVanMutation.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBraveVanMutation.Data {
    var _updateBraveVan:UpdateBraveVanMutation.UpdateBraveVan? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no true flag here because UpdateBraveVanBraveVanAdapter reads its field without
        // rewinding. The rewinding adapter sits one level further down.
        0 -> _updateBraveVan = Adapters.nullable(Adapters.obj(UpdateBraveVanBraveVanAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // updateBraveVan stays null if absent, and toJson writes null back for it.
    return UpdateBraveVanMutation.Data(
      updateBraveVan = _updateBraveVan
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBraveVanMutation.Data
  ) {
    writer.name("updateBraveVan")
    Adapters.nullable(Adapters.obj(UpdateBraveVanBraveVanAdapter)).toJson(writer,
        customScalarAdapters, value.updateBraveVan)
  }

  /**
   * The order fixes the when index: 0 is updateBraveVan.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "updateBraveVan",
  )
}
