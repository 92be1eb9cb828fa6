/*
 * Parses and writes the data of the children query, whose key me holds a nullable user object
 * passed to MeUserFragmentAdapter. That adapter rewinds the reader, so obj(true) buffers the me
 * object first, and a JSON null yields a Data with me set to null.
 */
package app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import androidx.compose.runtime.internal.StabilityInferred
import app.feed.query.FeedGetChildrenQuery
import app.feed.query.FeedGetChildrenQuery.Data
import app.feed.query.FeedGetChildrenQuery.Me

@StabilityInferred(parameters = 0)
object MeDataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _me: Me? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the me key never appears, the loop ends with _me still null, so the result is
                // the same as for an explicit null.
                0 -> _me = MeUserFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return FeedGetChildrenQuery.Data(me = _me)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
        writer.name("me")
        MeUserFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf("me")
}
