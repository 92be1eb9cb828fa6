/*
 * Converts the data of BirthCardFeedQuery between JSON and its object form. Its one field,
 * birthCardFeed, is a JSON array, and TypenameOwnerAdapter reads and writes each of its objects.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.BirthCardFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

/**
 * The data of BirthCardFeedQuery: the non-null "birthCardFeed" list, each entry read by TypenameOwnerAdapter.
 */
@StabilityInferred(parameters = 0)
object BirthCardFeedAdapter : Adapter<BirthCardFeedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BirthCardFeedQuery.Data {
        var birthCardFeed: List<BirthCardFeedQuery.BirthCardFeed>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each entry's object so that its adapter may rewind within it,
                // and list() walks the array.
                0 -> birthCardFeed = TypenameOwnerAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws when birthCardFeed is absent. Otherwise the list is copied into a new ArrayList.
        return BirthCardFeedQuery.Data(
            birthCardFeed = ArrayList(birthCardFeed!!)
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BirthCardFeedQuery.Data) {
        writer.name("birthCardFeed")
        // Written with the same obj(true).list() chain used to read it, so the shape is the same
        // both ways.
        TypenameOwnerAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.birthCardFeed)
    }

    val RESPONSE_NAMES = listOf("birthCardFeed")
}
