/*
 * Reads and writes the top-level response data. Its only field is ads, a list whose entries may be
 * null and are otherwise handled by AdFieldsAdapter.
 */
package app.ads.graphql

import app.ads.Ads
import app.graphql.core.Adapter2
import app.graphql.core.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AdsResponseAdapter : Adapter2<Ads.AdsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Ads.AdsData {
        var ads: List<Ads.Ad?>? = null
        while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> ads =
                    Adapters.list(Adapters.nullable(Adapters.obj(AdFieldsAdapter, true))).fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        // Throws NullPointerException when the ads field never appeared in the object.
        return Ads.AdsData(ads!!)
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: Ads.AdsData,
    ) {
        // Uses the same adapter chain as fromJson, so a written list reads back with the same
        // shape.
        writer.name("ads")
        Adapters.list(Adapters.nullable(Adapters.obj(AdFieldsAdapter, true)))
                .toJson(writer, customScalarAdapters, value.ads)
    }

    val RESPONSE_NAMES: List<String> = listOf("ads")
}
