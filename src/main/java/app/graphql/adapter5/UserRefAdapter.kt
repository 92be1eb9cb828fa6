/*
 * Maps ReadUserQuery.ReadUserData, whose single user field is parsed by UserAdapter4 in its
 * buffered form, obj(true), wrapped in nullable(). fromJson and toJson use the same name, so a
 * JSON null user reads and writes as null.
 */
package app.graphql.adapter5

import app.graphql2.ReadUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [ReadUserQuery.ReadUserData]
 */
object UserRefAdapter : Adapter<ReadUserQuery.ReadUserData> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "user",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadUserQuery.ReadUserData {
        // Not forced with !!, so a response lacking the user name yields ReadUserData with a null
        // user, the same as an explicit null.
        var user: ReadUserQuery.ReadUser? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> user = UserAdapter4.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ReadUserQuery.ReadUserData(
            user = user,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadUserQuery.ReadUserData,
    ) {
        writer.name("user")
        UserAdapter4.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
