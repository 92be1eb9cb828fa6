/*
 * Converts the top-level data of LogInMutation: fromJson reads the "signIn" field through
 * RefreshTokenAdapter wrapped as a nullable object, and toJson writes it back the same way.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import app.graphql2.LogInMutation

object SignInDataAdapter : Adapter<LogInMutation.Data> {
    val responseNames = listOf("signIn")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                LogInMutation.Data {
        var _signIn: LogInMutation.SignIn? = null
        loop@ while (true) {
            // 0 is "signIn"; any other result ends the loop, so a missing signIn and a null signIn
            // both give a Data whose signIn is null.
            when (reader.selectName(responseNames)) {
                0 ->
                    _signIn =
                        RefreshTokenAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters) as LogInMutation.SignIn?
                else -> break@loop
            }
        }
        return LogInMutation.Data(
            signIn = _signIn
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LogInMutation.Data
    ) {
        val value = value as LogInMutation.Data
        // Writes into an object the caller has begun; nullable() writes a null signIn as JSON
        // null.
        writer.name("signIn")
        RefreshTokenAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.signIn)
    }
}
