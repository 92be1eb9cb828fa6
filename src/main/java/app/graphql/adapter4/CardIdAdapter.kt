/*
 * Converts between BraveVan.OnChildPictureBraveVan and a JSON object holding a single required
 * "id" string, reading from and writing into an object that the caller has already opened and will
 * close.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CardIdAdapter : Adapter<BraveVan.OnChildPictureBraveVan> {
    val keys = listOf("id")

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): BraveVan.OnChildPictureBraveVan {
        var id: String? = null

        // The loop reads "id" when selectName returns index 0 and stops on any other result; a
        // repeated "id" overwrites the earlier value.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // id!! throws when no "id" field was read.
        return BraveVan.OnChildPictureBraveVan(
            id = id!!,
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BraveVan.OnChildPictureBraveVan
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
