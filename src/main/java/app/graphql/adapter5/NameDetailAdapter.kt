/*
 * Converts one baby name feed element of BabyNameFeedSubscription. __typename is read here, and
 * BabyNameFeedItemAdapter reads the rest of the same object. The steps match BabyNameAdapter, but
 * the result is the subscription's own BabyNameFeed type.
 */
package app.graphql.adapter5

import app.graphql.adapter4.BabyNameFeedItemAdapter
import app.graphql2.BabyNameFeedSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameDetailAdapter : Adapter<BabyNameFeedSubscription.BabyNameFeed> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyNameFeedSubscription.BabyNameFeed {
        var __typename: String? = null

        // Keeps reading while selectName returns 0 and stops on any other result.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // rewind needs a reader that can return to the object's start, for example one opened
        // through obj(true). Otherwise the item adapter cannot read the fields already consumed.
        reader.rewind()
        val babyNameFeedItem = BabyNameFeedItemAdapter.fromJson(reader, customScalarAdapters)
        // __typename!! throws if the object had no __typename field.
        return BabyNameFeedSubscription.BabyNameFeed(
                __typename = __typename!!,
                babyNameFeedItem = babyNameFeedItem
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BabyNameFeedSubscription.BabyNameFeed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before the item adapter, so its output belongs to this same object.
        BabyNameFeedItemAdapter.toJson(writer, customScalarAdapters, value.babyNameFeedItem)
    }
}
