/*
 * Reads and writes the top-level data of BabyNameFeedQuery, which is a single babyNameFeed list
 * whose elements go through BabyNameAdapter.
 */
package app.graphql.adapter5

import app.graphql2.BabyNameFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object BabyNameFeedAdapter : Adapter<BabyNameFeedQuery.Data> {
    val RESPONSE_NAMES = listOf("babyNameFeed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyNameFeedQuery.Data {
        var babyNameFeed: List<BabyNameFeedQuery.BabyNameFeed>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each element object so that BabyNameAdapter can rewind inside
                // it. list() reads the JSON array, and with no nullable() wrapper neither the list
                // nor its elements are allowed to be null.
                0 -> babyNameFeed = BabyNameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // babyNameFeed!! throws when the response had no babyNameFeed field.
        return BabyNameFeedQuery.Data(
                babyNameFeed = babyNameFeed!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BabyNameFeedQuery.Data) {
        writer.name("babyNameFeed")
        BabyNameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.babyNameFeed)
    }
}
