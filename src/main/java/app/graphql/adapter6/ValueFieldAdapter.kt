/*
 * Converts an AccessToken to and from an object holding a single string field named value, while
 * the enclosing adapter supplies the braces through obj().
 */
package app.graphql.adapter6

import app.graphql.auth.AccessTokenQuery.AccessToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueFieldAdapter : Adapter<AccessToken> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessToken) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessToken {
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required, so if the loop ends without reading value this throws a
        // NullPointerException.
        return AccessToken(value!!)
    }

    /**
     * Position 0 in this list is the branch taken in fromJson.
     */
    val RESPONSE_NAMES = listOf("value")
}
