/*
 * Reads and writes the signIn payload of the log-in mutation. Its single nullable refreshToken
 * object is parsed by ValueAdapter inside an obj() wrapper.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.LogInMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object RefreshTokenAdapter : Adapter<LogInMutation.SignIn> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogInMutation.SignIn {
        var refreshToken: LogInMutation.RefreshToken? = null
        // The loop stops when selectName returns -1 at the end of the object. A null or absent
        // refreshToken yields a SignIn whose refreshToken is null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            refreshToken = ValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return LogInMutation.SignIn(
            refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogInMutation.SignIn) {
        writer.name("refreshToken")
        // nullable() writes JSON null when refreshToken is null. Otherwise obj() opens and closes
        // the object around ValueAdapter's single field.
        ValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.refreshToken)
    }

    val RESPONSE_NAMES = listOf("refreshToken")
}
