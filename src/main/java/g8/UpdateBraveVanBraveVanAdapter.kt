/*
 * Reads and writes the updateBraveVan object of DiaryUpdateCardMutation, whose only field,
 * braveVan, is delegated to UpdateBraveVanDataAdapter. It mirrors BraveVanAdapter, which does the
 * same for the create mutation.
 */
package g8

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.diary.graphql2.DiaryUpdateCardMutation as UpdateBraveVanMutation

/**
 * Maps the updateBraveVan object, whose braveVan may be null.
 */
public object UpdateBraveVanBraveVanAdapter : Adapter<UpdateBraveVanMutation.UpdateBraveVan> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateBraveVanMutation.UpdateBraveVan {
    // Null when braveVan is missing or JSON null, so callers must handle an update response with
    // no van.
    var _braveVan:UpdateBraveVanMutation.BraveVan? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The true flag goes with UpdateBraveVanDataAdapter, which calls reader.rewind() on this
        // object.
        0 -> _braveVan = Adapters.nullable(Adapters.obj(UpdateBraveVanDataAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UpdateBraveVanMutation.UpdateBraveVan(
      braveVan = _braveVan
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateBraveVanMutation.UpdateBraveVan
  ) {
    // The key is always written, and a null braveVan goes out as a null value.
    writer.name("braveVan")
    Adapters.nullable(Adapters.obj(UpdateBraveVanDataAdapter, true)).toJson(writer, customScalarAdapters,
        value.braveVan)
  }

  /**
   * One name, so branch 0 is the only match.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "braveVan",
  )
}
