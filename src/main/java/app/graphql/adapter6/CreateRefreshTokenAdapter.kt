/*
 * Works like the access-token adapter but for the refresh-token mutation: a JSON object holding
 * one nullable createRefreshToken field, with the inner object handed to ValueWrapperAdapter
 * through obj() and nullable().
 */
package app.graphql.adapter6

import app.graphql.auth.CreateRefreshTokenMutation.CreateRefreshToken
import app.graphql.auth.CreateRefreshTokenMutation.Data as CreateRefreshTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateRefreshTokenAdapter : Adapter<CreateRefreshTokenData> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateRefreshTokenData) {
        // The name is written straight away, so the caller must already have opened the enclosing
        // object.
        writer.name("createRefreshToken")
        ValueWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createRefreshToken)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateRefreshTokenData {
        var createRefreshToken: CreateRefreshToken? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent or null field leaves createRefreshToken null rather than failing the
                // parse.
                0 -> createRefreshToken = ValueWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreateRefreshTokenData(
                createRefreshToken = createRefreshToken
        )
    }

    val RESPONSE_NAMES = listOf("createRefreshToken")
}
