/*
 * Handles one entry of the likes list in ReadLikesQuery: a required string id and a required user
 * object read by UserSummaryAdapter2 through obj(). fromJson accepts the two keys in either order
 * and then demands both. toJson writes id first, then user.
 */
package app.graphql.adapter5

import app.graphql2.ReadLikesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LikeEntryAdapter : com.apollographql.apollo3.api.Adapter<ReadLikesQuery.LikeEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadLikesQuery.LikeEntry {
        var id: String? = null
        // Stays null without a user key, and the !! below then throws NullPointerException.
        var user: ReadLikesQuery.LikeUser? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the surrounding adapters, this obj() has no nullable() wrapper, so user
                // is not treated as an optional field.
                1 -> user = UserSummaryAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Missing id or user fails here with NullPointerException instead of producing a partial
        // entry.
        return ReadLikesQuery.LikeEntry(
            id = id!!,
            user = user!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadLikesQuery.LikeEntry) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("user")
        UserSummaryAdapter2.obj().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * Index 0 is id and index 1 is user, matching the branches in fromJson.
     */
    val RESPONSE_NAMES = listOf<String>(
        "id", "user"
    )
}
