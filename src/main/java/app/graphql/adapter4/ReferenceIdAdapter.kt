/*
 * Converts BraveVan.OnBraveVanEntity to and from an object whose only field is a required "id"
 * string, inside an object the caller opens and closes.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReferenceIdAdapter : Adapter<BraveVan.OnBraveVanEntity> {
    val keys = listOf("id")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): BraveVan.OnBraveVanEntity {
        var id: String? = null

        // This do/while(true) works like the while(true) loops of the other id adapters: it reads
        // "id" on index 0 and stops on any other result.
        do {
            when (reader.selectName(keys)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)

                // Throws when no id was read.
                return BraveVan.OnBraveVanEntity(id = id!!)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BraveVan.OnBraveVanEntity
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
