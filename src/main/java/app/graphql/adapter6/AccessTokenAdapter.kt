/*
 * Reads and writes the data of an access-token query as a JSON object with one nullable field,
 * accessToken, whose inner object is handled by ValueFieldAdapter wrapped in obj() and nullable().
 */
package app.graphql.adapter6

import app.graphql.auth.AccessTokenQuery.AccessToken
import app.graphql.auth.AccessTokenQuery.Data as AccessTokenData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AccessTokenAdapter : Adapter<AccessTokenData> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessTokenData) {
        writer.name("accessToken")
        // obj() opens and closes the inner object around ValueFieldAdapter, and nullable() writes
        // null when there is no token.
        ValueFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.accessToken)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessTokenData {
        var accessToken: AccessToken? = null
        while (true) {
            // Only index 0 is handled, and any other result from selectName ends the loop, so
            // accessToken stays null when the field is absent.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = ValueFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AccessTokenData(
                accessToken = accessToken
        )
    }

    val RESPONSE_NAMES = listOf("accessToken")
}
