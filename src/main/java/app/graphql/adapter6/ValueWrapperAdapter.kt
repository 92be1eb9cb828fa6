/*
 * Mirrors ValueFieldAdapter for CreateRefreshToken: one required string field named value, read
 * and written without its own braces because the caller wraps it with obj().
 */
package app.graphql.adapter6

import app.graphql.auth.CreateRefreshTokenMutation.CreateRefreshToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValueWrapperAdapter : Adapter<CreateRefreshToken> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateRefreshToken) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateRefreshToken {
        var value: String? = null

        while (true) {
            // The loop ends on any result other than 0, so only the value field is kept.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If value never appeared, the non-null assertion throws a NullPointerException and the
        // parse fails.
        return CreateRefreshToken(value!!)
    }

    val RESPONSE_NAMES = listOf("value")
}
