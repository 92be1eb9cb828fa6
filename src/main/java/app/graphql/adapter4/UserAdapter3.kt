/*
 * Converts a message author between JSON and My24FeedListMessageHolder.User. fromJson reads the
 * plain fields first. Only when the typename satisfies the CurrentUser condition does it rewind
 * and let MessageIdAdapter parse the same object into onCurrentUser. toJson writes the plain
 * fields and appends the fragment fields only when onCurrentUser is set.
 */
package app.graphql.adapter4

import app.graphql.adapter7.ContentKindAdapter
import app.model.input.Badge
import app.graphql.adapter4.Message as My24FeedListMessageHolder
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.possibleTypes

object UserAdapter3 : Adapter<My24FeedListMessageHolder.User> {
    /**
     * Indexes in this list match the when branches, so 4 means badge.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "avatar", "username", "badge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): My24FeedListMessageHolder.User {
        var __typename: String? = null
        var id: String? = null
        var avatar: String? = null
        var username: String? = null
        var badge: Badge? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> badge = ContentKindAdapter.nullable().fromJson(reader, customScalarAdapters) as Badge?
                else -> break
            }
        }
        // A missing __typename fails with an IllegalStateException carrying this message. The
        // check also lets __typename be used as non-null below without !!.
        check(__typename != null) { "__typename was not found" }
        // The condition holds only when the typename is one of the listed names. Here that is only
        // CurrentUser, so __typename "CurrentUser" yields a fragment and any other typename yields
        // null.
        val type = possibleTypes("CurrentUser")
        val context = customScalarAdapters.adapterContext
        // The CurrentUser fragment is only read when the typename matches
        val onCurrentUser =
            if (type.evaluate(context.variables(), __typename, context, null)) {
                // The rewind is needed because the loop above has already moved through the fields
                // that the fragment adapter must read.
                reader.rewind()
                MessageIdAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
        return My24FeedListMessageHolder.User(
            __typename = __typename,
            id = id!!,
            avatar = avatar,
            username = username,
            badge = badge,
            onCurrentUser = onCurrentUser,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: My24FeedListMessageHolder.User) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("avatar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
        writer.name("badge")
        ContentKindAdapter.nullable().toJson(writer, customScalarAdapters, value.badge)
        // Fragment fields go into the same object after badge, and nothing is written for them
        // when onCurrentUser is null.
        value.onCurrentUser?.let { MessageIdAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
