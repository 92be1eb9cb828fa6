/*
 * Converts the Data root of RalriMexMatchedQuery by passing its single object field,
 * ralriMexMatched, to ConnectionAdapter inside Adapters.obj and Adapters.nullable. The write path
 * and the read path build the same wrapper chain. Reading stores the field when selectName matches
 * it and returns Data at the first other result.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.RalriMexMatchedQuery.RalriMexMatched
import app.graphql2.RalriMexMatchedQuery.Data

/**
 * Top-level adapter for RalriMexMatchedData; its one field "ralriMexMatched" is an object
 * handled by ConnectionAdapter.
 */
object RalriMexMatchedAdapter : Adapter<Data> {
    val FIELD_NAMES = listOf("ralriMexMatched")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        val jsonWriter = writer

        with(value) {
            jsonWriter.name("ralriMexMatched")
            // The false flag given to Adapters.obj must match the one in fromJson; changing it on
            // one side only would make the written and read shapes differ.
            Adapters.nullable(Adapters.obj(ConnectionAdapter, false)).toJson(writer, customScalarAdapters, ralriMexMatched)
        }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var ralriMexMatched: RalriMexMatched? = null
        val jsonReader = reader
        val jsonWriter = customScalarAdapters

        while (true) {
            // Any index other than 0 ends reading, and an absent field yields ralriMexMatched
            // null.
            val __name = jsonReader.selectName(FIELD_NAMES)

            when (__name) {
                0 -> ralriMexMatched = Adapters.nullable(Adapters.obj(ConnectionAdapter, false)).fromJson(jsonReader, jsonWriter)
                else -> return Data(ralriMexMatched = ralriMexMatched)
            }
        }
    }
}
