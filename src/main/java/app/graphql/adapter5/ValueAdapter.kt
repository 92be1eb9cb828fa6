/*
 * Converts the refreshToken object of the log-in mutation, which holds a single required string
 * value, between JSON and LogInMutation.RefreshToken.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.LogInMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object ValueAdapter : Adapter<LogInMutation.RefreshToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogInMutation.RefreshToken {
        var value: String? = null
        // The loop exits when selectName returns -1, and a repeated value key keeps its last
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            value = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A token object without a value key makes the !! throw, and a JSON null for value cannot
        // be read by the non-null StringAdapter.
        return LogInMutation.RefreshToken(
            value = value!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogInMutation.RefreshToken) {
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }

    val RESPONSE_NAMES = listOf("value")
}
