/*
 * Reads and writes the sponsor object inside FeedHeaderContent. FeedHeaderContentAdapter wraps it
 * with obj(), so this adapter handles only the three fields between the braces.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SponsorAdapter2 : Adapter<FeedHeaderContent.Sponsor> {

    val responseNames: List<String> = listOf(
        "id",
        "image",
        "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedHeaderContent.Sponsor {

        var id: String? = null
        var image: String? = null
        var name: String? = null

        // For {"id":"s1","name":"n1"} the loop sets id and name, leaves image null, and stops when
        // selectName returns -1, giving Sponsor("s1", null, "n1").
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // id and name use StringAdapter and !!, so a missing key throws NullPointerException,
        // while image may be absent or null.
        return FeedHeaderContent.Sponsor(
            id!!,
            image,
            name!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedHeaderContent.Sponsor) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
