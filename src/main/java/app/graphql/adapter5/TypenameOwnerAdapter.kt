/*
 * Parses the birth card feed of its query in two passes over one JSON object. The first pass reads
 * __typename; the reader then rewinds so BirthCardAdapter can read the same object as a fragment.
 * Writing puts __typename and the fragment's fields into one object.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.BirthCardAdapter
import app.graphql2.BirthCardFeedQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object TypenameOwnerAdapter : Adapter<BirthCardFeedQuery.BirthCardFeed> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BirthCardFeedQuery.BirthCardFeed {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again as the fragment
        reader.rewind()
        // The rewind above lets BirthCardAdapter start again at the first name of the object, so
        // the reader must be able to replay it, as a buffered obj(true) reader can.
        val birthCardFeed = BirthCardAdapter.fromJson(reader, customScalarAdapters)
        // The Kotlin property is named typename, but it is read from and written to the JSON key
        // __typename. A missing key throws at the !!.
        return BirthCardFeedQuery.BirthCardFeed(
            typename = typename!!,
            birthCardFeed = birthCardFeed
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BirthCardFeedQuery.BirthCardFeed) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        val responseNames0 = BirthCardAdapter.responseKeys
        // BirthCardAdapter writes its fields without braces, continuing the object that holds
        // __typename.
        BirthCardAdapter.toJson(writer, customScalarAdapters, value.birthCardFeed)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
