/*
 * Converts ReadLikesQuery.LikeUser to and from JSON. It is a user summary with a required id and
 * an optional username and avatar, and the fields are read in whatever order they arrive.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.ReadLikesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object UserSummaryAdapter2 : Adapter2<ReadLikesQuery.LikeUser> {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson. Reordering this list without
     * changing the branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "username",
        "avatar"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadLikesQuery.LikeUser) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

        writer.name("avatar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadLikesQuery.LikeUser {
        var id: kotlin.String? = null
        var username: kotlin.String? = null
        var avatar: kotlin.String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON object with username first and then id gives indices 1 and then 0, which
                // fills both variables whatever the order.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only id is asserted non-null. A missing id throws here, while an absent username or
        // avatar yields null.
        return ReadLikesQuery.LikeUser(
            id = id!!,
            username = username,
            avatar = avatar
        )
    }
}
