/*
 * Reads and writes the user object returned by the username-update mutation (UpdateUserMutation
 * aliases UpdateUsernameMutation): a required string id and an optional username. fromJson takes
 * the keys in any order and requires only id. toJson writes id, then username, which may be JSON
 * null.
 */
package app.graphql.adapter5

import app.graphql2.UpdateUsernameMutation as UpdateUserMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserSummaryAdapter : com.apollographql.apollo3.api.Adapter<UpdateUserMutation.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation.User {
        var id: String? = null
        // Null when username is absent or JSON null; neither case is an error.
        var username: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts JSON null here, unlike StringAdapter used for id.
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // For example, {"id":"a"} gives User(id = "a", username = null), while {"username":"b"}
        // throws NullPointerException at the id !!.
        return UpdateUserMutation.User(
            id = id!!,
            username = username
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserMutation.User) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }

    /**
     * id is index 0 and username index 1, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id", "username"
    )
}
