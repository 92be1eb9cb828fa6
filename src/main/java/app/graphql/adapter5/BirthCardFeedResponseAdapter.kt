/*
 * Converts the data of BirthCardFeedSubscription between JSON and its object form. Its only field,
 * birthCardFeed, is an array whose entries go through the private EntryAdapter, wrapped with
 * obj(true) so each entry object is buffered. EntryAdapter reads __typename, rewinds, and passes
 * the whole entry to BirthCardAdapter. On write, it puts __typename first and lets
 * BirthCardAdapter add its fields to the same object.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.BirthCardAdapter
import app.graphql2.BirthCardFeedSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The data of BirthCardFeedSubscription: the "birthCardFeed" list, each entry its __typename and the BirthCardFeed
 * fragment read again from the same object.
 */
@StabilityInferred(parameters = 0)
object BirthCardFeedResponseAdapter : Adapter<BirthCardFeedSubscription.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BirthCardFeedSubscription.Data {
        var birthCardFeed: List<BirthCardFeedSubscription.BirthCardFeed>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffering (true) is what makes the rewind in EntryAdapter possible.
                0 -> birthCardFeed = EntryAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws when birthCardFeed was absent. The list read is copied into a new ArrayList.
        return BirthCardFeedSubscription.Data(
            birthCardFeed = ArrayList(birthCardFeed!!)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BirthCardFeedSubscription.Data) {
        writer.name("birthCardFeed")
        EntryAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.birthCardFeed)
    }

    val RESPONSE_NAMES = listOf("birthCardFeed")

    private object EntryAdapter : Adapter<BirthCardFeedSubscription.BirthCardFeed> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BirthCardFeedSubscription.BirthCardFeed {
            var typename: String? = null
            // Reads only while the next name is __typename. The first other name stops the loop.
            while (reader.selectName(TYPENAME) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Back to the entry's first field, so BirthCardAdapter reads the whole object, not
            // just what follows __typename.
            reader.rewind()
            return BirthCardFeedSubscription.BirthCardFeed(
                typename = typename!!,
                birthCardFeed = BirthCardAdapter.fromJson(reader, customScalarAdapters)
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BirthCardFeedSubscription.BirthCardFeed) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // BirthCardAdapter writes into the same object, right after __typename.
            BirthCardAdapter.toJson(writer, customScalarAdapters, value.birthCardFeed)
        }

        val TYPENAME = listOf("__typename")
    }
}
