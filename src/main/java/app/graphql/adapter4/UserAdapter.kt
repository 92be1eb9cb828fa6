/*
 * Converts Reply.User between JSON and the Kotlin object: write emits id then username, and read
 * takes both in any order until selectName returns an index outside 0..1.
 */
package app.graphql.adapter4

import app.graphql.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.NullableStringAdapter
import app.graphql.StringAdapter
import app.graphql.adapter4.Reply.User

internal object UserAdapter : Adapter2<User> {
    /**
     * The order here fixes the indices that read matches on.
     */
    val RESPONSE_NAMES = listOf("id", "username")

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        writer.name("id")
        StringAdapter.write(writer, customScalarAdapters, value.id)

        writer.name("username")
        NullableStringAdapter.write(writer, customScalarAdapters, value.username)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var id: String? = null
        var username: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.read(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is required: a user without a username is built with null, while a missing id
        // throws NullPointerException here.
        return User(
            id = id!!,
            username = username
        )
    }
}
