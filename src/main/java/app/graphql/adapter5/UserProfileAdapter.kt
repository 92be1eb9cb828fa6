/*
 * Converts ReadMembersQuery.User, a member with a required id and optional username and avatar
 * strings, between JSON and the Kotlin type. fromJson fills one variable per key as selectName
 * matches it, in any key order, and builds the User after the loop. toJson writes the three keys
 * in list order.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.ReadMembersQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserProfileAdapter : Adapter2<ReadMembersQuery.User> {
    /**
     * Positions in this list are the when indices in fromJson: 0 is id, 1 is username, 2 is
     * avatar.
     */
    val RESPONSE_NAMES = listOf(
  "id",
  "username",
  "avatar"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ReadMembersQuery.User {
        var id: String? = null
        var username: String? = null
        var avatar: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = Adapters.NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
                2 -> avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is asserted with !!; a missing or null username or avatar becomes null in the
        // User.
        return ReadMembersQuery.User(
          id = id!!,
          username = username,
          avatar = avatar
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadMembersQuery.User
    ) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("username")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("avatar")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    }
}
