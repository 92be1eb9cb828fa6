/*
 * Reads and writes the OnSimpleGroup variant of ReadSuggestedGroupsQuery, whose only content is an
 * optional image string.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadSuggestedGroupsQuery

@StabilityInferred(parameters = 0) object ImageFAdapter : Adapter<ReadSuggestedGroupsQuery.OnSimpleGroup> {
    val responseNames: List<String> = listOf("image")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadSuggestedGroupsQuery.OnSimpleGroup {
        var image: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // The loop ends on any selectName result other than 0, leaving image null if the
                // key never appeared.
                0 -> image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The variant is built even when image is null, because the field is optional.
        return ReadSuggestedGroupsQuery.OnSimpleGroup(image = image)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadSuggestedGroupsQuery.OnSimpleGroup) {
        writer.name("image")
        // The image key is always emitted, with null passed to NullableStringAdapter when there is
        // no image.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
}
