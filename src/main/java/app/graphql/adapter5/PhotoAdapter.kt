/*
 * Reads an object with an optional "image" string into ReadGroupQuery.OnMiscarriage, and toJson
 * emits nothing.
 */
package app.graphql.adapter5

import app.graphql2.ReadGroupQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PhotoAdapter : Adapter<ReadGroupQuery.OnMiscarriage> {
    /**
     * Branch 0 in the when below corresponds to the first name here, "image".
     */
    val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadGroupQuery.OnMiscarriage {
        var image: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // JSON null gives null, a missing key keeps the initial null, and a duplicate key
                // overwrites the earlier value.
                0 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReadGroupQuery.OnMiscarriage(
            image = image
        )
    }

    // fragment is never serialized
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadGroupQuery.OnMiscarriage,
    ) {
        return
    }
}
