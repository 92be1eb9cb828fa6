/*
 * Converts the OnMiscarriage variant of ReadSuggestedGroupsQuery, which holds just one optional
 * image string.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadSuggestedGroupsQuery

@StabilityInferred(parameters = 0) object ImageEAdapter : Adapter<ReadSuggestedGroupsQuery.OnMiscarriage> {
    val responseNames: List<String> = listOf("image")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadSuggestedGroupsQuery.OnMiscarriage {
        var image: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // A missing image key and a JSON null both end with image left null.
                0 -> image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing is checked with !!, so this read cannot fail on a missing field.
        return ReadSuggestedGroupsQuery.OnMiscarriage(image = image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadSuggestedGroupsQuery.OnMiscarriage) {
        writer.name("image")
        // image is written unconditionally, and NullableStringAdapter also receives a null value.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
