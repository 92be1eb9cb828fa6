/*
 * Converts the Entry of RalriMexMatchedQuery, which pairs a required __typename with a
 * babyNameListItem fragment handled by BabyNameAdapter from adapter4. toJson writes __typename and
 * then lets BabyNameAdapter write the fragment. fromJson scans for __typename, rewinds the reader,
 * and has BabyNameAdapter read the whole object again.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.RalriMexMatchedQuery.Entry
import app.graphql.adapter4.BabyNameAdapter

object TypenameAndFragmentDataAdapter : Adapter<Entry> {
    val FIELD_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Entry) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, __typename)
        }
        // RESPONSE_NAMES is only the receiver of let and is never read; no key precedes the
        // delegate call, so the fragment is not nested under a field name.
        BabyNameAdapter.RESPONSE_NAMES.let {
            BabyNameAdapter.toJson(writer, customScalarAdapters, value.babyNameListItem)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Entry {
        var typename: String? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                // The loop leaves with break instead of returning, because the fragment read below
                // still has to run.
                0 -> typename = Adapters.StringAdapter.fromJson(jsonReader, jsonWriter)
                else -> break
            }
        }

        // The fragment is read from the start of the same object
        jsonReader.rewind()
        // Running this before rewind would start BabyNameAdapter after the names the scan already
        // consumed.
        val babyNameListItem = BabyNameAdapter.fromJson(jsonReader, jsonWriter)
        // If __typename never appeared, the typename!! in this call throws NullPointerException,
        // so every entry must include it.
        return Entry(
                __typename = typename!!,
                babyNameListItem = babyNameListItem
        )
    }
}
