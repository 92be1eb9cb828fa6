/*
 * Converts a Sponsor between JSON and the data class. write emits id, image and name in that
 * order. read collects them in any order until selectName yields an index outside 0..2, then
 * builds the Sponsor.
 */
package app.graphql.adapter4

import app.graphql.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.NullableStringAdapter
import app.graphql.StringAdapter

internal object SponsorAdapter : Adapter2<Sponsor> {
    /**
     * These indices are the branch numbers in read.
     */
    val RESPONSE_NAMES = listOf("id", "image", "name")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Sponsor) {
        writer.name("id")
        StringAdapter.write(writer, customScalarAdapters, value.id)

        writer.name("image")
        NullableStringAdapter.write(writer, customScalarAdapters, value.image)

        writer.name("name")
        StringAdapter.write(writer, customScalarAdapters, value.name)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sponsor {
        var id: String? = null
        var image: String? = null
        var name: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.read(reader, customScalarAdapters)
                1 -> image = NullableStringAdapter.read(reader, customScalarAdapters)
                2 -> name = StringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // id and name are required: a sponsor object without either throws NullPointerException
        // here, while a missing image stays null.
        return Sponsor(
            id = id!!,
            image = image,
            name = name!!
        )
    }
}
