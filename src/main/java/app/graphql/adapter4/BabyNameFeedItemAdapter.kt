/*
 * Converts a feed item's id, name and type between JSON and BabyNameFeedItem, reading fields in
 * whatever order they arrive and writing them in the order id, name, type. The type travels as its
 * raw string: fromJson looks it up among the FeedItemType values, and toJson writes rawValue back.
 */
package app.graphql.adapter4

import graphqlapi.Adapter2
import graphqlapi.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.FeedItemType

object BabyNameFeedItemAdapter : Adapter2<BabyNameFeedItem> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BabyNameFeedItem {
        var id: String? = null
        var name: String? = null
        var type: FeedItemType? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Unknown raw values map to UNKNOWN__
                2 -> type = reader.nextString()!!.let { rawValue -> FeedItemType.values().find { it.rawValue == rawValue } ?: FeedItemType.UNKNOWN__ }
                else -> break@loop
            }
        }

        // id, name and type are all required; if any one is absent, !! throws.
        return BabyNameFeedItem(
            id = id!!,
            name = name!!,
            type = type!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BabyNameFeedItem,
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        // An item read with an unrecognised type string is written back with UNKNOWN__'s own
        // rawValue, not the string that was read.
        writer.value(value.type.rawValue)
    }

    val RESPONSE_NAMES = listOf("id", "name", "type")
}
